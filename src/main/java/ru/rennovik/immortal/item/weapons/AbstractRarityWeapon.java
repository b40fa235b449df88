/*
 * Base for melee rarity weapons, where the stack's rarity chooses the tier that sets durability
 * and main-hand modifiers. It also gives subclasses shared hooks. Every inventory tick routes to
 * updateUpgradedInHand when this exact stack is held in the main hand with its skill unlocked, and
 * to updateInInventory otherwise. setCooldown and isNotCooldown share the player's cooldown
 * tracker, keyed by the item of the stack in the given hand.
 */
package ru.rennovik.immortal.item.weapons;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.item.rarity.IRarity;
import ru.rennovik.immortal.item.rarity.IRarityTier;
import ru.rennovik.immortal.item.tooltip.TooltipItem;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;
import ru.rennovik.immortal.utils.ItemRarityHelper;

public abstract class AbstractRarityWeapon<T extends SwordItem> extends SwordItem implements IRarityTier<T> {
    AbstractRarityWeapon(Properties pProperties) {
        // COMMON with 0 damage and 0 speed is only the SwordItem starting point; per-stack values
        // come from getAttributeModifiersWithRarity and getMaxDamage.
        super(RarityTiers.COMMON, 0, 0, pProperties);
    }

    /**
     * Exposes the inherited constant f_41374_ so code outside the class hierarchy can build
     * modifiers with the same UUID.
     */
    public static UUID getBaseAttackDamageUUID()
    {
        return f_41374_;
    }

    public static UUID getBaseAttackSpeedUUID()
    {
        return f_41375_;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        return equipmentSlot.equals(EquipmentSlot.MAINHAND) ? getAttributeModifiersWithRarity(stack):super.getAttributeModifiers(equipmentSlot, stack);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return getRarityTooltip(super.m_7626_(stack).m_6881_(), stack);
    }

    @Override
    public int getMaxDamage(ItemStack stack){
        // Same lookup as in the casting base: the rarity must have an entry in
        // getRarityMaterialsMap, and the tier's m_6609_ value becomes the maximum damage.
        return getRarityMaterialsMap().get(ItemRarityHelper.getRarity(stack)).m_6609_();
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Only enchantments whose f_44672_ category is WEAPON are offered at the table, whatever
        // the tier.
        return enchantment.f_44672_ == EnchantmentCategory.WEAPON;
    }

    @Override
    public boolean isDamageable(ItemStack stack){
        // -1 from the tier marks the stack as unbreakable.
        return getRarityMaterialsMap().get(ItemRarityHelper.getRarity(stack)).m_6609_() != -1;
    }

    /**
     * No-op hooks for subclasses; DarkInquisitorSword overrides updateUpgradedInHand.
     */
    public void onPickup(Player player){}

    public void onPutAway(Player player){}

    public void updateUpgradedInHand(Level world, Player player){}

    public void updateInInventory(Level world, Player player){}

    public void setCooldown(Player player, int cooldownTicks, InteractionHand hand){
        // The cooldown is set on the stack's item, not on the stack, so every stack of the same
        // item shares one timer.
        ItemStack item = player.m_21120_(hand);
        player.m_36335_().m_41524_(item.m_41720_(), cooldownTicks);
    }

    public boolean isNotCooldown(Player player, InteractionHand hand){
        ItemStack item = player.m_21120_(hand);
        // True when the tracker reports no active cooldown for the item in that hand.
        return !player.m_36335_().m_41519_(item.m_41720_());
    }

    @Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
        // Runs once per tick for each stack of this item in a player's inventory, so the update
        // hooks must be cheap and must guard their own cooldowns.
        super.onInventoryTick(stack, level, player, slotIndex, selectedIndex);

        // Проверяем, находится ли улучшенный предмет в главной руке
        ItemStack heldItem = player.m_21205_(); // Получаем предмет в главной руке
        // A held stack without its skill, or any stack not in the main hand, goes to
        // updateInInventory instead.
        if (heldItem.equals(stack) && heldItem.m_41720_() instanceof IRarity<?,?> rarityItem && rarityItem.hasSkill(heldItem)) {
            // Логика для улучшенного предмета в главной руке
            updateUpgradedInHand(level, player);
        } else {
            // Логика для предмета в инвентаре
            updateInInventory(level, player);
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        TooltipItem.appendShiftHoverText(pStack, pTooltipComponents);
    }
}
