// Stand-in for Minecraft's Slot: only the members this mod uses.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public Slot(Container container, int slot, int x, int y) {
    }

    public ItemStack m_7993_() {
        return ItemStack.f_41583_;
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public void m_5852_(ItemStack stack) {
    }

    public void m_6654_() {
    }

    public void m_142406_(Player player, ItemStack stack) {
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public boolean m_8010_(Player player) {
        return true;
    }
}
