package ru.rennovik.immortal.utils;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class RenderUtil {

    /**
     * Draws the texture as a quad facing the camera, size.x wide and size.y high, centred on position plus offset.
     * The render dispatcher has already moved the pose to position, less the camera, so only the offset is added.
     */
    public static void renderIcon(PoseStack poseStack, MultiBufferSource buffer, int light, float partialTicks,
                                  Vec3 position, Vec3 offset, Vec3 size, ResourceLocation texture) {
        Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();
        poseStack.m_85836_();
        poseStack.m_85837_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
        poseStack.m_252781_(camera.m_253121_());
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(texture));
        float halfWidth = (float) size.f_82479_ / 2;
        float halfHeight = (float) size.f_82480_ / 2;
        vertex(consumer, matrix, -halfWidth, -halfHeight, 0, 1, light);
        vertex(consumer, matrix, halfWidth, -halfHeight, 1, 1, light);
        vertex(consumer, matrix, halfWidth, halfHeight, 1, 0, light);
        vertex(consumer, matrix, -halfWidth, halfHeight, 0, 0, light);
        poseStack.m_85849_();
    }

    private static void vertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float u, float v, int light) {
        consumer.m_252986_(matrix, x, y, 0).m_6122_(255, 255, 255, 255).m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_85977_(0, 0, 1).m_5752_();
    }
}
