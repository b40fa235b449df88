/*
 * Renders MechanicalMessengerArmor with the MechanicalMessenger model, whose files are found under
 * the mechanical_messenger name, and scales its bones through ScaledArmorRender.
 */
package ru.rennovik.immortal.client.renderer.armor;

import ru.rennovik.immortal.client.renderer.armor.model.MechanicalMessenger;
import ru.rennovik.immortal.item.armor.MechanicalMessengerArmor;

public class MechanicalMessengerRender extends ScaledArmorRender<MechanicalMessengerArmor> {
    public MechanicalMessengerRender() {
        super(new MechanicalMessenger());
    }
}
