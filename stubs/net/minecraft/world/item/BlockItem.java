// Stand-in for Minecraft's BlockItem: only the members this mod uses.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
    }
}
