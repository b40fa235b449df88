// Stand-in for Minecraft Forge's LivingEquipmentChangeEvent: only the members this mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class LivingEquipmentChangeEvent extends Event {
    public LivingEntity getEntity() {
        return null;
    }

    public EquipmentSlot getSlot() {
        return null;
    }

    public ItemStack getFrom() {
        return null;
    }

    public ItemStack getTo() {
        return null;
    }
}
