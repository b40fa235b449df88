/*
 * Forge listeners that run this mod's equipment hooks for players and can block a right-click with
 * one armor item. When a player's equipment changes to a different item, an armor slot calls
 * onEquip and onUnequip on rarity armor, and a hand slot calls onPickup and onPutAway on rarity
 * weapons. A right-click with UnholyKnightArmor is cancelled when that armor's canEquip check
 * refuses the player.
 */
package ru.rennovik.immortal.item.armor.handler;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.rennovik.immortal.item.armor.AbstractRarityArmor;
import ru.rennovik.immortal.item.armor.UnholyKnightArmor;
import ru.rennovik.immortal.item.weapons.AbstractRarityWeapon;

// Блокировка снаряжения при его надевании
@Mod.EventBusSubscriber(modid = "immortalskills", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EquipEventHandler {

    @SubscribeEvent
    public static void onArmorEquip(LivingEquipmentChangeEvent event) {
        // Only players are handled, so equipment changes on any other living entity run no hooks.
        if (event.getEntity() instanceof Player player) {
            ItemStack newItem = event.getTo();
            ItemStack oldItem = event.getFrom();
            // Compares the items behind the stacks, not the stacks, so swapping a stack for
            // another of the same item, such as after damage or a count change, fires no hooks.
            boolean changeItem = oldItem.m_41720_() != newItem.m_41720_();
            EquipmentSlot.Type slot = event.getSlot().m_20743_();
            if (changeItem) {
                if (slot.equals(EquipmentSlot.Type.ARMOR)) {
                    // The incoming piece's onEquip runs before the outgoing piece's onUnequip, and
                    // each check stands alone, so an ordinary item on either side just skips its
                    // hook.
                    if (newItem.m_41720_() instanceof AbstractRarityArmor<?> newArmor) {
                        newArmor.onEquip(player);
                    }
                    if (oldItem.m_41720_() instanceof AbstractRarityArmor<?> oldArmor) {
                        oldArmor.onUnequip(player);
                    }
                } else if (slot.equals(EquipmentSlot.Type.HAND)) {
                    // Hand slots follow the same order: onPickup of the new weapon first, then
                    // onPutAway of the old one.
                    if (newItem.m_41720_() instanceof AbstractRarityWeapon<?> newWeapon) {
                        newWeapon.onPickup(player);
                    }
                    if (oldItem.m_41720_() instanceof AbstractRarityWeapon<?> oldWeapon) {
                        oldWeapon.onPutAway(player);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        // Only UnholyKnightArmor is checked below, using the value its m_40402_() returns as the
        // slot argument to canEquip; any other item leaves the event as it was.
        ItemStack itemStack = event.getItemStack();

        // Проверяем, пытается ли игрок надеть броню
        // Проверяем, является ли предмет вашей уникальной бронёй
        if (itemStack.m_41720_() instanceof UnholyKnightArmor armor) {
            // Cancels the right-click only when canEquip refuses.
            event.setCanceled(!armor.canEquip(itemStack, armor.m_40402_(), player));
        }
    }
}
