/*
 * Draws the entity with GeckoLib through a defaulted model, which derives its geometry, texture
 * and animation paths from one resource location.
 */
package ru.rennovik.immortal.entity.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import ru.rennovik.immortal.entity.ElderWizardBookSoul;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ElderWizardBookSoulRenderer extends GeoEntityRenderer<ElderWizardBookSoul> {

    public ElderWizardBookSoulRenderer(EntityRendererProvider.Context renderManager) {
        // The name used is elder_wizard_soul under the immortalskills namespace, so asset files
        // must be named after it.
        super(renderManager, new DefaultedEntityGeoModel<>(new ResourceLocation("immortalskills", "elder_wizard_soul")));
    }
}
