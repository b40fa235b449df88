// Stand-in for Minecraft's Camera: only the members this mod uses.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
    /** Host state: where the camera is. */
    public Vec3 position = new Vec3(0, 0, 0);

    public Vec3 m_90583_() {
        return position;
    }

    public Quaternionf m_253121_() {
        return new Quaternionf();
    }
}
