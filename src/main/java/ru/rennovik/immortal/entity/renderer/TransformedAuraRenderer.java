/*
 * Draws TransformedAuraEntity with the "block_aura" GeckoLib assets, shrinking the pose before
 * passing the drawing on to the GeckoLib renderer.
 */
package ru.rennovik.immortal.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import ru.rennovik.immortal.entity.TransformedAuraEntity;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TransformedAuraRenderer extends GeoEntityRenderer<TransformedAuraEntity> {

    public TransformedAuraRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DefaultedEntityGeoModel<>(new ResourceLocation("immortalskills", "block_aura")));
    }

    @Override
    public void m_7392_(TransformedAuraEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The scale is applied before super, so the whole model and any translation the parent
        // makes come out at half size on every axis: a one-block model draws as half a block.
        poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        // always rendered at full brightness
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, 15728880);
    }
}
