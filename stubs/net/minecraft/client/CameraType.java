// Stand-in for Minecraft's CameraType: only the members this mod uses.
package net.minecraft.client;

public enum CameraType {
    FIRST_PERSON
}
