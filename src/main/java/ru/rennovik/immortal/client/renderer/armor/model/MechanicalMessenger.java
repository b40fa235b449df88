/*
 * Armor model for MechanicalMessengerArmor whose geometry and texture come from the
 * mechanical_messenger name; getAnimationResource returns null because hasAnimation is false.
 */
package ru.rennovik.immortal.client.renderer.armor.model;

import ru.rennovik.immortal.item.armor.MechanicalMessengerArmor;

public class MechanicalMessenger extends AbstractArmorModel<MechanicalMessengerArmor> {
    @Override
    protected String getRegistryName() {
        return "mechanical_messenger";
    }

    @Override
    protected boolean hasAnimation() {
        return false;
    }
}
