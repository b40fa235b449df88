// Stand-in for Minecraft's ArmorItem: only the members this mod uses.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    protected final ArmorItem.Type f_265916_;
    protected final float f_40378_;

    public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        super(properties);
        this.f_265916_ = type;
        this.f_40378_ = material.m_6649_();
    }

    /** A right-click puts the piece on when its slot is empty. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The game instead swaps with a worn piece and plays the equip sound; here an occupied
        // slot fails and no sound plays.
        if (!player.m_6844_(f_265916_.m_266308_()).m_41619_()) return InteractionResultHolder.m_19100_(stack);
        player.m_8061_(f_265916_.m_266308_(), stack);
        player.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        return InteractionResultHolder.m_19090_(ItemStack.f_41583_);
    }

    public EquipmentSlot m_40402_() {
        return f_265916_.m_266308_();
    }

    public ArmorItem.Type m_266204_() {
        return f_265916_;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, "leggings"),
        BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        public String m_266355_() {
            return name;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
