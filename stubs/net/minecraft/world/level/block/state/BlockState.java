// Stand-in for Minecraft's BlockState: only the members this mod uses.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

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

    /**
     * Only Blocks.AIR counts here, whereas Minecraft also treats cave and void air as air.
     */
    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    public boolean m_280296_() {
        return !m_60795_();
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return block.f_60439_.destroyTime;
    }

    public int m_60791_() {
        return block.f_60439_.lightEmission.applyAsInt(this);
    }

    public boolean m_60834_() {
        return block.f_60439_.requiresTool;
    }
}
