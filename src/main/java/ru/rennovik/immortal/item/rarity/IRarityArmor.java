/*
 * Armor side of IRarity: pairs each of the four ItemRarity values with the same-named
 * RarityArmorMaterial, which getRarityMaterialsMap copies into an EnumMap before entries from
 * getRarityMaterials override it.
 */
package ru.rennovik.immortal.item.rarity;

import java.util.Map;

import net.minecraft.world.item.ArmorItem;

import ru.rennovik.immortal.item.armor.materials.RarityArmorMaterial;

public interface IRarityArmor<T extends ArmorItem> extends IRarity<T, RarityArmorMaterial> {
    Map<ItemRarity, RarityArmorMaterial> DEFAULT_MATERIALS = Map.of(
            ItemRarity.COMMON, RarityArmorMaterial.COMMON,
            ItemRarity.RARE, RarityArmorMaterial.RARE,
            ItemRarity.EPIC, RarityArmorMaterial.EPIC,
            ItemRarity.LEGENDARY, RarityArmorMaterial.LEGENDARY
    );

    @Override
    default Map<ItemRarity, RarityArmorMaterial> getDefaultMaterials() {
        return DEFAULT_MATERIALS;
    }
}
