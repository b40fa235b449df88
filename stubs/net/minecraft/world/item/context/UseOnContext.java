// Stand-in for Minecraft's UseOnContext: only the members this mod uses.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    public Player m_43723_() {
        return null;
    }

    public ItemStack m_43722_() {
        return ItemStack.f_41583_;
    }

    public Level m_43725_() {
        return null;
    }

    public BlockPos m_8083_() {
        return null;
    }
}
