/*
 * Base for casting items that take their durability, repair rules, main-hand attribute modifiers
 * and display name from the rarity that ItemRarityHelper reads off each stack. getMaxDamage and
 * isDamageable look that rarity up in getRarityMaterialsMap and read the tier's m_6609_ value.
 * isRepairable follows isDamageable, while modifiers and the name come from IRarityTier helpers.
 * The hit and block hooks both feed wear into m_41622_, and tooltip lines come from TooltipItem
 * instead of the StaffItem lines.
 */
package ru.rennovik.immortal.item.weapons;

import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.item.weapons.StaffItem;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.item.rarity.IRarityTier;
import ru.rennovik.immortal.item.tooltip.TooltipItem;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;
import ru.rennovik.immortal.utils.ItemRarityHelper;

public abstract class AbstractCastingRarityWeapon<T extends StaffItem> extends StaffItem implements IRarityTier<T> {

    public static final UUID UUID_WIZARDRY = UUID.fromString("667ad88f-901d-4691-b2a2-3664e42026d3");
    /**
     * Package-private and starts at COMMON; m_6832_ tests repair materials against this field, not
     * against the stack's rarity tier.
     */
    RarityTiers tier = RarityTiers.COMMON;

    protected AbstractCastingRarityWeapon(Properties pProperties, Map<Attribute, AttributeModifier> additionalAttributes) {
        // Zero is passed for both StaffItem base values, so main-hand stats come only from
        // getAttributeModifiersWithRarity and the extra attribute map.
        super(pProperties, 0.0D, 0.0D, additionalAttributes);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        // Only the main hand gets rarity-scaled modifiers; every other slot keeps the plain
        // StaffItem result.
        return equipmentSlot.equals(EquipmentSlot.MAINHAND) ? getAttributeModifiersWithRarity(stack):super.getAttributeModifiers(equipmentSlot, stack);
    }

    @Override
    public int getMaxDamage(ItemStack stack){
        // The materials map must hold an entry for every rarity a stack can carry, because get
        // returns null for a missing key and the m_6609_ call then throws.
        return getRarityMaterialsMap().get(ItemRarityHelper.getRarity(stack)).m_6609_();
    }

    @Override
    public boolean isDamageable(ItemStack stack){
        // A tier whose m_6609_ value is -1 counts as unbreakable; any other value, including 0,
        // counts as damageable.
        return getRarityMaterialsMap().get(ItemRarityHelper.getRarity(stack)).m_6609_() != -1;
    }

    @Override
    public boolean m_6832_(ItemStack pToRepair, ItemStack pRepair) {
        // A repair stack is accepted if it matches the tier field's m_6282_ predicate or anything
        // the parent already accepts.
        return this.tier.m_6282_().test(pRepair) || super.m_6832_(pToRepair, pRepair);
    }

    @Override
    public boolean isRepairable(ItemStack stack){
        return isDamageable(stack);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker)
    {
        pStack.m_41622_(1, pAttacker, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving)
    {
        // Wear is applied only when m_60800_ is nonzero. For example, a state returning 1.5 costs
        // 2 points and one returning 0.0 costs nothing; the method returns true either way.
        if (pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_41622_(2, pEntityLiving, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
        }
        return true;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Super is not called, so the only lines added are those from TooltipItem.
        TooltipItem.appendShiftHoverText(pStack, pTooltipComponents);
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        return getRarityTooltip(super.m_7626_(pStack).m_6881_(), pStack);
    }
}
