// Stand-in for GeckoLib's DefaultedEntityGeoModel: only the members this mod uses.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Ignores the subpath, and each resource getter gives null rather than a path built from it.
 */
public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    public DefaultedEntityGeoModel(ResourceLocation assetSubpath) {
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return null;
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return null;
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return null;
    }
}
