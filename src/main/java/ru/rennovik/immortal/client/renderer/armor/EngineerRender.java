/*
 * Renders EngineerArmor with the Engineer model, applying the same enlarged bone scales as the
 * other armor renderers.
 */
package ru.rennovik.immortal.client.renderer.armor;

import ru.rennovik.immortal.client.renderer.armor.model.Engineer;
import ru.rennovik.immortal.item.armor.EngineerArmor;

public class EngineerRender extends ScaledArmorRender<EngineerArmor> {
    public EngineerRender() {
        super(new Engineer());
    }
}
