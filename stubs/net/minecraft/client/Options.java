// Stand-in for Minecraft's Options: only the members this mod uses.
package net.minecraft.client;

public class Options {
    public CameraType m_92176_() {
        return CameraType.FIRST_PERSON;
    }
}
