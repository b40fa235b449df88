/*
 * Reads per-armor-type values from a TripleMap keyed by ArmorItem.Type: getDurability returns the
 * first value and getDefense the second.
 */
package ru.rennovik.immortal.item.armor.materials.archive;

import net.minecraft.world.item.ArmorItem;

import ru.rennovik.immortal.utils.TripleMap;

public class ParamForType extends TripleMap<ArmorItem.Type, Integer, Integer> {
    public int getDurability(ArmorItem.Type type) {
        return getOne(type);
    }

    public int getDefense(ArmorItem.Type type) {
        return getTwo(type);
    }
}
