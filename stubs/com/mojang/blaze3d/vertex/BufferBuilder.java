// Stand-in for Minecraft's BufferBuilder: keeps the positions of the vertices it is given; the host draws nothing.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Unlike Minecraft's, records only transformed positions; colour, UV, overlay, light and normal
 * are dropped.
 */
public class BufferBuilder implements VertexConsumer {
    public final List<Vector3f> vertices = new ArrayList<>();

    @Override
    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        vertices.add(matrix.transformPosition(new Vector3f(x, y, z)));
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    @Override
    public VertexConsumer m_86008_(int packedOverlay) {
        return this;
    }

    @Override
    public VertexConsumer m_85969_(int packedLight) {
        return this;
    }

    @Override
    public VertexConsumer m_85977_(float x, float y, float z) {
        return this;
    }

    @Override
    public void m_5752_() {
    }
}
