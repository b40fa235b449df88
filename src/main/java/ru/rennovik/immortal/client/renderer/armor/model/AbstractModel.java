/*
 * Builds GeckoLib resource locations in the immortalskills namespace from three subclass hooks: a
 * content folder, a registry name and an animation flag. Model, texture and animation paths are
 * each built as a type prefix, then the folder, then the name, then a file suffix.
 */
package ru.rennovik.immortal.client.renderer.armor.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public abstract class AbstractModel<ITEM extends GeoAnimatable> extends GeoModel<ITEM> {
    protected abstract String getRegistryName();

    protected abstract boolean hasAnimation();

    protected abstract String getContentPath();

    @Override
    public ResourceLocation getModelResource(ITEM item) {
        String pathModel = "geo/" + getContentPath();

        // For example, folder item/armor/ and name engineer give geo/item/armor/engineer.geo.json.
        return new ResourceLocation("immortalskills", pathModel + getRegistryName() + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ITEM item) {
        String pathTexture = "textures/" + getContentPath();

        return new ResourceLocation("immortalskills", pathTexture + getRegistryName() + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(ITEM item) {
        String pathAnimation = "animations/" + getContentPath();

        if (hasAnimation()) {
            return new ResourceLocation("immortalskills", pathAnimation + getRegistryName() + ".animation.json");
        }

        // Models that report no animation get null here instead of a path.
        return null;
    }
}
