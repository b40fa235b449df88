// Stand-in for Minecraft's BlockEntityRendererProvider: only the members this mod uses.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        public ItemRenderer m_234447_() {
            return net.minecraft.client.Minecraft.m_91087_().m_91291_();
        }
    }
}
