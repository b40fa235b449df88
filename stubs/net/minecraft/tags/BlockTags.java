// Stand-in for Minecraft's BlockTags: only the members this mod uses.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144266_ = null;
    public static final TagKey<Block> f_144267_ = null;
    public static final TagKey<Block> f_144282_ = null;
    public static final TagKey<Block> f_144285_ = null;
    public static final TagKey<Block> f_144286_ = null;
}
