/*
 * Draws GearEntity instances with GeckoLib, loading the default entity model, texture and
 * animation files named "gear" from the immortalskills namespace.
 */
package ru.rennovik.immortal.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import ru.rennovik.immortal.entity.GearEntity;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GearEntityRenderer extends GeoEntityRenderer<GearEntity> {

    public GearEntityRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DefaultedEntityGeoModel<>(new ResourceLocation("immortalskills", "gear")));
    }
}
