/*
 * Armor model for UnholyKnightArmor that loads geometry, texture and
 * animations/item/armor/unholy_knight.animation.json from the immortalskills namespace.
 */
package ru.rennovik.immortal.client.renderer.armor.model;

import ru.rennovik.immortal.item.armor.UnholyKnightArmor;

public class UnholyKnight extends AbstractArmorModel<UnholyKnightArmor> {
    @Override
    protected String getRegistryName() {
        return "unholy_knight";
    }

    @Override
    protected boolean hasAnimation() {
        return true;
    }
}
