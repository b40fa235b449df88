/*
 * Draws ClockworkArea entities with GeckoLib, taking model, texture and animation files from the
 * default entity asset paths named "clockwork" in the immortalskills namespace.
 */
package ru.rennovik.immortal.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import ru.rennovik.immortal.entity.ClockworkArea;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ClockworkAreaRenderer extends GeoEntityRenderer<ClockworkArea> {
    public ClockworkAreaRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DefaultedEntityGeoModel<>(new ResourceLocation("immortalskills", "clockwork")));
    }
}
