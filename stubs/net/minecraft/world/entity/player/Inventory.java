// Stand-in for Minecraft's Inventory: only the members this mod uses.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    /** Armor, feet first, and the offhand. */
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int selected;
    public final Player f_35978_;

    public Inventory(Player pPlayer) {
        this.f_35978_ = pPlayer;
    }

    /** The main slot holding this stack, -1 when none does. */
    public int m_36030_(ItemStack pStack) {
        return f_35974_.indexOf(pStack);
    }

    /**
     * As the game adds a stack: first into stacks of the same item and tag with room (the selected
     * slot, the offhand, then the main slots in order), then the rest into the first empty main slot.
     * True when any of it went in; what went in leaves the given stack.
     */
    public boolean m_36054_(ItemStack pStack) {
        int before = pStack.m_41613_();
        List<ItemStack> withRoom = new ArrayList<>(List.of(f_35974_.get(selected), offhand.get(0)));
        withRoom.addAll(f_35974_);
        for (ItemStack held : withRoom) {
            if (pStack.m_41619_()) break;
            if (!held.m_41619_() && ItemStack.m_150942_(held, pStack) && held.m_41613_() < held.m_41741_()) {
                int moved = Math.min(pStack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                pStack.m_41774_(moved);
            }
        }
        for (int slot = 0; slot < f_35974_.size() && !pStack.m_41619_(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                f_35974_.set(slot, pStack.m_41777_());
                pStack.m_41764_(0);
            }
        }
        return pStack.m_41613_() < before;
    }

    /** Slots 0-35 the main items (0-8 the hotbar), 36-39 the armor, 40 the offhand. */
    @Override
    public int m_6643_() {
        return 41;
    }

    @Override
    public ItemStack m_8020_(int pSlot) {
        return pSlot < 36 ? f_35974_.get(pSlot) : pSlot < 40 ? armor.get(pSlot - 36) : offhand.get(0);
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        (pSlot < 36 ? f_35974_ : pSlot < 40 ? armor : offhand).set(pSlot < 36 ? pSlot : pSlot < 40 ? pSlot - 36 : 0, pStack);
    }

    public ItemStack m_36052_(int pSlot) {
        return armor.get(pSlot);
    }

    /** The inventory tick: every stack of the main items, armor and offhand, with its index in its list. */
    public void tick() {
        for (List<ItemStack> list : List.of(f_35974_, armor, offhand)) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.m_41619_()) {
                    stack.m_41720_().onInventoryTick(stack, f_35978_.m_9236_(), f_35978_, i, selected);
                }
            }
        }
    }
}
