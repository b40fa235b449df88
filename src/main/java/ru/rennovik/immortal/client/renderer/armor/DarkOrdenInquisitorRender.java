/*
 * Renders DarkOrdenInquisitorArmor through ScaledArmorRender, so its bones get the shared
 * enlargement, using the DarkOrdenInquisitor model.
 */
package ru.rennovik.immortal.client.renderer.armor;

import ru.rennovik.immortal.client.renderer.armor.model.DarkOrdenInquisitor;
import ru.rennovik.immortal.item.armor.DarkOrdenInquisitorArmor;

public class DarkOrdenInquisitorRender extends ScaledArmorRender<DarkOrdenInquisitorArmor> {
    public DarkOrdenInquisitorRender() {
        super(new DarkOrdenInquisitor());
    }
}
