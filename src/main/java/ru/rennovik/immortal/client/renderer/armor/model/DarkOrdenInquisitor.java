/*
 * Armor model for DarkOrdenInquisitorArmor: it loads geo/item/armor/dark_orden_inquisitor.geo.json
 * and its matching PNG texture, with no animation file.
 */
package ru.rennovik.immortal.client.renderer.armor.model;

import ru.rennovik.immortal.item.armor.DarkOrdenInquisitorArmor;

public class DarkOrdenInquisitor extends AbstractArmorModel<DarkOrdenInquisitorArmor> {
    @Override
    protected String getRegistryName() {
        return "dark_orden_inquisitor";
    }

    @Override
    protected boolean hasAnimation() {
        return false;
    }
}
