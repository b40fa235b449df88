// Stand-in for Minecraft's Inventory: only the members this mod uses.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>();
    public final Player f_35978_;

    public Inventory(Player pPlayer) {
        this.f_35978_ = pPlayer;
    }

    public int m_36030_(ItemStack pStack) {
        return -1;
    }

    public boolean m_36054_(ItemStack pStack) {
        return false;
    }

    public ItemStack m_36052_(int pSlot) {
        return ItemStack.f_41583_;
    }
}
