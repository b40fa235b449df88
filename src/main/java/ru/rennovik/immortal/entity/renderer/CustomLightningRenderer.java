/*
 * Draws CustomLightningBolt entities as a flat textured sprite rather than a model. The entity's
 * animation stage picks one of nine frames, and the same lookup serves both drawing and the
 * texture query.
 */
package ru.rennovik.immortal.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import ru.rennovik.immortal.entity.CustomLightningBolt;
import ru.rennovik.immortal.utils.RenderUtil;

public class CustomLightningRenderer extends EntityRenderer<CustomLightningBolt> {
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[9];

    static {
        // Files thunder_1 to thunder_9 fill slots 0 to 8, so stage 0 shows thunder_1.
        for (int i = 0; i < 9; i++) {
            TEXTURES[i] = new ResourceLocation("immortalskills", "textures/entity/lightning/thunder_" + (i + 1) + ".png");
        }
    }

    public CustomLightningRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(CustomLightningBolt entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        int stage = entity.getAnimationStage();
        // The stage must lie in 0..8; any other value throws ArrayIndexOutOfBoundsException here
        // and in m_5478_.
        ResourceLocation texture = TEXTURES[stage];
        Vec3 size = new Vec3(5, 10, 5);
        float height = entity.m_20206_();
        // The offset sits 2.7 above the entity height: a height of 1 gives y = 3.7.
        Vec3 offset = new Vec3(0, height + 2.7, 0);
        // 15728880 is the packed maximum block and sky light, so the incoming packedLight is
        // ignored.
        RenderUtil.renderIcon(poseStack, buffer, 15728880, partialTicks, entity.m_20318_(partialTicks), offset, size, texture);
    }

    @Override
    public ResourceLocation m_5478_(CustomLightningBolt entity) {
        return TEXTURES[entity.getAnimationStage()];
    }
}
