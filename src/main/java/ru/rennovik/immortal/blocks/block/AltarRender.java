/*
 * Draws the item in the altar's main slot floating above the block, bobbing and spinning. The
 * motion is driven by the local player's f_19797_ counter rather than by anything stored in the
 * tile, so every altar moves in the same phase.
 */
package ru.rennovik.immortal.blocks.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import ru.rennovik.immortal.blocks.blockentity.AltarBlockTile;

public class AltarRender implements BlockEntityRenderer<AltarBlockTile> {
    ItemRenderer itemRenderer;

    public AltarRender(BlockEntityRendererProvider.Context context) {
        itemRenderer = context.m_234447_();
    }

    public static final Vec3 ITEM_POS = new Vec3(0.5, 1.7, 0.5);
    @Override
    public void m_6922_(AltarBlockTile blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        final ItemStack itemStack = blockEntity.getHeldItem();

        if (!itemStack.m_41619_()) {
            final Player player = Minecraft.m_91087_().f_91074_;
            // The sine of the counter times 0.1 has a period of about 63 ticks and gives an offset
            // of at most ±0.0875 around a height of 1.7; for example, f_19797_ 100 with
            // partialTick 0.5 gives sin(10.05) × 0.0875 ≈ -0.051.
            final float moveAmp = (float) (Math.sin((player.f_19797_ + partialTick) * 0.1F) * 0.0875F);
            // Two degrees per tick of the counter, plus partialTick: 100 and 0.5 give 200.5
            // degrees.
            final float rotation = (player.f_19797_  * 2 + partialTick);

            renderItem(itemStack, ITEM_POS.m_82520_(0, moveAmp, 0), rotation, blockEntity, poseStack);
        }
    }

    private void renderItem(ItemStack itemToRender, Vec3 translatePoint, float degrees, AltarBlockTile blockEntity, PoseStack poseStack)
    {
        poseStack.m_85836_();
        poseStack.m_85837_(translatePoint.f_82479_, translatePoint.f_82480_, translatePoint.f_82481_);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(degrees));
        poseStack.m_85841_(0.65F, 0.65F, 0.65F);

        // Lighting comes from the level at the block's position adjusted by m_7494_, not from the
        // packedLight passed to m_6922_.
        itemRenderer.m_269128_(itemToRender, ItemDisplayContext.FIXED, LevelRenderer.m_109541_(blockEntity.m_58904_(), blockEntity.m_58899_().m_7494_()), OverlayTexture.f_118083_,
                poseStack, Minecraft.m_91087_().m_91269_().m_110104_(), null, 0);
        poseStack.m_85849_();
    }
}
