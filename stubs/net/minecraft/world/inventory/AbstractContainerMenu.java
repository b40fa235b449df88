// Stand-in for Minecraft's AbstractContainerMenu: only the members this mod uses.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected static void m_38869_(Container container, int minSize) {
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    /** Sets data slot id, counted over all the data added, in order. */
    public void m_7511_(int id, int value) {
        for (ContainerData data : dataSlots) {
            if (id < data.m_6499_()) {
                data.m_8050_(id, value);
                return;
            }
            id -= data.m_6499_();
        }
    }

    /** Sends the slots and data to the client's copy of this menu, in process, as the game's packets do. */
    public void m_38946_() {
        Player client = Minecraft.m_91087_().f_91074_;
        AbstractContainerMenu copy = client == null ? null : client.f_36096_;
        if (copy == null || copy == this || copy.f_38840_ != f_38840_) return;
        for (int i = 0; i < f_38839_.size(); i++) {
            copy.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
        }
        int id = 0;
        for (ContainerData data : dataSlots) {
            for (int i = 0; i < data.m_6499_(); i++) copy.m_7511_(id++, data.m_6413_(i));
        }
    }

    /** Moves the stack into slots start to end: first onto equal stacks, then into empty slots that take it. */
    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (boolean intoEmpty : new boolean[] {false, true}) {
            for (int k = 0; k < endIndex - startIndex && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverseDirection ? endIndex - 1 - k : startIndex + k);
                ItemStack there = slot.m_7993_();
                if (intoEmpty ? !there.m_41619_() || !slot.m_5857_(stack) : there.m_41619_() || !ItemStack.m_150942_(there, stack)) continue;
                int count = Math.min(stack.m_41613_(), slot.m_5866_(stack) - there.m_41613_());
                if (count <= 0) continue;
                if (intoEmpty) {
                    slot.m_5852_(stack.m_41620_(count));
                } else {
                    stack.m_41774_(count);
                    there.m_41769_(count);
                    slot.m_6654_();
                }
                moved = true;
            }
        }
        return moved;
    }

    /** The block is still there and the player within 8 blocks of its centre. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20182_().m_82554_(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) <= 8.0, true);
    }

    public void m_142503_(ItemStack stack) {
        carried = stack;
    }

    /** A pick-up click outside the window (-999) throws the carried stack: all with button 0, one with 1. Slot clicks are not modelled. */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        if (slotId == -999 && clickType == ClickType.PICKUP && !carried.m_41619_()) {
            player.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
            if (button == 0) carried = ItemStack.f_41583_;
        }
    }

    public boolean m_6366_(Player player, int id) {
        return false;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);
}
