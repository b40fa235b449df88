/*
 * Draws any entity type that is both an Entity and GeoAnimatable using the "nature_soul" GeckoLib
 * assets, so one generic renderer can be reused across several entity registrations.
 */
package ru.rennovik.immortal.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class NatureSoulRenderer<T extends Entity & GeoAnimatable> extends GeoEntityRenderer<T> {

    public NatureSoulRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DefaultedEntityGeoModel<>(new ResourceLocation("immortalskills", "nature_soul")));
    }
}
