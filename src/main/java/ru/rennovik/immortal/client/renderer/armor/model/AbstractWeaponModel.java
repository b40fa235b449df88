/*
 * Sets the content folder for weapon models, so their resources resolve under item/weapon/ in each
 * asset folder.
 */
package ru.rennovik.immortal.client.renderer.armor.model;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class AbstractWeaponModel<ITEM extends GeoAnimatable> extends AbstractModel<ITEM> {
    @Override
    protected String getContentPath() {
        return "item/weapon/";
    }
}
