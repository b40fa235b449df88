package ru.rennovik.immortal.client.renderer.armor.model;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Sets the shared content folder for armor models, so their geo, texture and animation files
 * resolve under item/armor/.
 */
public abstract class AbstractArmorModel<ITEM extends GeoAnimatable> extends AbstractModel<ITEM> {
    @Override
    protected String getContentPath() {
        return "item/armor/";
    }
}
