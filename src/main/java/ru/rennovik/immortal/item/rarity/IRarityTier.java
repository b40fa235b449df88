/*
 * Weapon side of IRarity: maps each rarity to a RarityTiers entry and turns that entry into an
 * immutable attribute-modifier multimap. The stack overload reads the rarity and a BonusDamage
 * float, and the rarity-only overload passes a bonus of zero. Both end in the two-argument
 * builder. getRarityMaterials is empty by default, so the four defaults apply unless an
 * implementer overrides it.
 */
package ru.rennovik.immortal.item.rarity;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import ru.rennovik.immortal.item.weapons.AbstractCastingRarityWeapon;
import ru.rennovik.immortal.item.weapons.AbstractRarityWeapon;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;
import ru.rennovik.immortal.utils.ItemRarityHelper;

public interface IRarityTier<T extends Item> extends IRarity<T, RarityTiers> {
    Map<ItemRarity, RarityTiers> DEFAULT_MATERIALS = Map.of(ItemRarity.COMMON, RarityTiers.COMMON,
            ItemRarity.RARE, RarityTiers.RARE,
            ItemRarity.EPIC, RarityTiers.EPIC,
            ItemRarity.LEGENDARY, RarityTiers.LEGENDARY);


    @Override
    default Map<ItemRarity, RarityTiers> getDefaultMaterials() {
        return DEFAULT_MATERIALS;
    }

    @Override
    default Multimap<Attribute, AttributeModifier> getAttributeModifiersWithRarity(ItemRarity rarity) {
        return getAttributeModifiersWithRarity(rarity, 0f);
    }

    default Multimap<Attribute, AttributeModifier> getAttributeModifiersWithRarity(ItemRarity itemRarity, float bonusDamage) {
        // With the default map every ItemRarity constant has an entry, so this lookup is non-null
        // unless getDefaultMaterials is overridden.
        RarityTiers rarityMaterial = getRarityMaterialsMap().get(itemRarity);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Damage is the tier's m_6631_ value plus bonusDamage; for example, 5.0 with a bonus of
        // 2.0 adds 7.0.
        builder.put(Attributes.f_22281_,//default base attr
                new AttributeModifier(AbstractRarityWeapon.getBaseAttackDamageUUID(), "Weapon modifier",
                        rarityMaterial.m_6631_() + bonusDamage, AttributeModifier.Operation.ADDITION));
        // Subtracts 4 from the tier's m_6624_ value; for example, 1.6 becomes an added -2.4.
        builder.put(Attributes.f_22283_,//default base attr
                new AttributeModifier(AbstractRarityWeapon.getBaseAttackSpeedUUID(), "Weapon modifier",
                        rarityMaterial.m_6624_() - 4, AttributeModifier.Operation.ADDITION));
        // Zero or negative spell power adds no modifier; a positive value is applied as
        // MULTIPLY_BASE under the shared UUID_WIZARDRY id.
        if (rarityMaterial.getSpellPower() > 0) {//spells modifiers, the same for every type
            builder.put(AttributeRegistry.SPELL_POWER.get(), new AttributeModifier(AbstractCastingRarityWeapon.UUID_WIZARDRY, "Weapon modifier",
                    rarityMaterial.getSpellPower(), AttributeModifier.Operation.MULTIPLY_BASE));
        }
        return builder.build();
    }

    @Override
    default Multimap<Attribute, AttributeModifier> getAttributeModifiersWithRarity(ItemStack itemStack) {
        ItemRarity itemRarity = ItemRarityHelper.getRarity(itemStack);
        // When m_41782_ is false, the bonus is 0 and m_41783_ is never read.
        float bonusDamage = itemStack.m_41782_() ? itemStack.m_41783_().m_128457_("BonusDamage") : 0;
        return getAttributeModifiersWithRarity(itemRarity, bonusDamage);
    }

    @Override
    default List<RarityTiers> getRarityMaterials() {
        return List.of();
    }
}
