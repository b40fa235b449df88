// Stand-in for Minecraft's Camera: only the members this mod uses.
package net.minecraft.client;

import org.joml.Quaternionf;

public class Camera {
    public Quaternionf m_253121_() {
        return new Quaternionf();
    }
}
