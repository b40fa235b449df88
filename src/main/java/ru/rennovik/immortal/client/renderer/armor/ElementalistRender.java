/*
 * Renders ElementalistArmor through ScaledArmorRender with the Elementalist model, which also
 * loads an animation file.
 */
package ru.rennovik.immortal.client.renderer.armor;

import ru.rennovik.immortal.client.renderer.armor.model.Elementalist;
import ru.rennovik.immortal.item.armor.ElementalistArmor;

public class ElementalistRender extends ScaledArmorRender<ElementalistArmor> {
    public ElementalistRender() {
        super(new Elementalist());
    }
}
