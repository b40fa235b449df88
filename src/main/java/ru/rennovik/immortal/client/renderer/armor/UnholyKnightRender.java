package ru.rennovik.immortal.client.renderer.armor;

import ru.rennovik.immortal.client.renderer.armor.model.UnholyKnight;
import ru.rennovik.immortal.item.armor.UnholyKnightArmor;

/**
 * UnholyKnight armor renderer; its model also loads an animation file.
 */
public class UnholyKnightRender extends ScaledArmorRender<UnholyKnightArmor> {
    public UnholyKnightRender() {
        super(new UnholyKnight());
    }
}
