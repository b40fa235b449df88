/*
 * Holds the four registry entries of one armor set, keyed by piece type, and hands them out by
 * type, through one getter per piece, or all together. Resolving the entries into items is left to
 * getListItems.
 */
package ru.rennovik.immortal.item.armor.materials;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.utils.DuoMap;

public class ArmorSet<T extends ArmorItem> {
    /**
     * Filled once in the constructor with one entry per piece and not changed afterwards; final
     * fixes only the reference.
     */
    private final DuoMap<ArmorItem.Type, RegistryObject<T>> SET = new DuoMap<>();

    public ArmorSet(RegistryObject<T> helmet, RegistryObject<T> chestplate, RegistryObject<T> leggings, RegistryObject<T> boots) {
        SET.put(ArmorItem.Type.HELMET, helmet);
        SET.put(ArmorItem.Type.CHESTPLATE, chestplate);
        SET.put(ArmorItem.Type.LEGGINGS, leggings);
        SET.put(ArmorItem.Type.BOOTS, boots);
    }

    public Collection<RegistryObject<T>> getList() {
        return SET.values();
    }
    /**
     * Builds a new list on each call by resolving every entry with get(); since RegistryObject.get
     * fails for an entry not yet registered, call this only after item registration has run.
     */
    public Collection<T> getListItems() {
        List<T> armorItems = new ArrayList<>();
        for (RegistryObject<T> armor: getList()) {
            armorItems.add(armor.get());
        }
        return armorItems;
    }

    public RegistryObject<T> get(ArmorItem.Type type) {
        return SET.get(type);
    }

    public RegistryObject<T> getHelmet() {
        return SET.get(ArmorItem.Type.HELMET);
    }

    public RegistryObject<T> getChestplate() {
        return SET.get(ArmorItem.Type.CHESTPLATE);
    }

    public RegistryObject<T> getLeggings() {
        return SET.get(ArmorItem.Type.LEGGINGS);
    }

    public RegistryObject<T> getBoots() {
        return SET.get(ArmorItem.Type.BOOTS);
    }
}
