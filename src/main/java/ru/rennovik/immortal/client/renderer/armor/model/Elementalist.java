/*
 * Armor model for ElementalistArmor that, besides geometry and texture, loads
 * animations/item/armor/elementalist.animation.json.
 */
package ru.rennovik.immortal.client.renderer.armor.model;

import ru.rennovik.immortal.item.armor.ElementalistArmor;

public class Elementalist extends AbstractArmorModel<ElementalistArmor> {
    @Override
    protected String getRegistryName() {
        return "elementalist";
    }

    @Override
    protected boolean hasAnimation() {
        return true;
    }
}
