/*
 * Armor model for EngineerArmor, resolving geo/item/armor/engineer.geo.json and
 * textures/item/armor/engineer.png, without an animation file.
 */
package ru.rennovik.immortal.client.renderer.armor.model;

import ru.rennovik.immortal.item.armor.EngineerArmor;

public class Engineer extends AbstractArmorModel<EngineerArmor> {
    @Override
    protected String getRegistryName() {
        return "engineer";
    }

    @Override
    protected boolean hasAnimation() {
        return false;
    }
}
