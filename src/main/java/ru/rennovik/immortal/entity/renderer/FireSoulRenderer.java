/*
 * Draws any entity type that is both an Entity and GeoAnimatable with the shared "fire_soul"
 * GeckoLib assets, so one renderer class can be bound to several entity types.
 */
package ru.rennovik.immortal.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FireSoulRenderer<T extends Entity & GeoAnimatable> extends GeoEntityRenderer<T> {

    public FireSoulRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DefaultedEntityGeoModel<>(new ResourceLocation("immortalskills", "fire_soul")));
    }
}
