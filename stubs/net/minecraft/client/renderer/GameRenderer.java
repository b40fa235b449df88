// Stand-in for Minecraft's GameRenderer: only the members this mod uses.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera camera = new Camera();

    public static ShaderInstance m_172817_() {
        return null;
    }

    public Camera m_109153_() {
        return camera;
    }
}
