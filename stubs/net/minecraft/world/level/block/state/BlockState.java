// Stand-in for Minecraft's BlockState: only the members this mod uses.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    public boolean m_60795_() {
        return false;
    }

    public boolean m_280296_() {
        return false;
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return 0.0F;
    }
}
