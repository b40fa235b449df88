// Stand-in for Minecraft's Blocks: only the members this mod uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50089_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50090_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50623_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_152474_ = new Block(BlockBehaviour.Properties.m_284310_());
}
