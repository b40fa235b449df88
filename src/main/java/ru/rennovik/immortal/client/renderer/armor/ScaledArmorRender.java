/*
 * Base GeckoLib armor renderer that enlarges the armor model slightly before each render.
 * Subclasses only pass a GeoModel to the constructor. preRender walks the model's bones, sets a
 * uniform 1.05 scale on each one, gives the leg armor pieces their own factors, and then hands off
 * to GeoArmorRenderer.
 */
package ru.rennovik.immortal.client.renderer.armor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * T must be both an Item and a GeoItem, the same bound GeoArmorRenderer places on the armor it
 * draws.
 */
public abstract class ScaledArmorRender<T extends Item & GeoItem> extends GeoArmorRenderer<T> {
    protected ScaledArmorRender(GeoModel<T> model) {
        super(model);
    }

    @Override
    public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, @Nullable MultiBufferSource bufferSource,
                          @Nullable VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
                          int packedOverlay, float red, float green, float blue, float alpha) {
        // Only bones returned by getBones are visited directly; the leg armor pieces are reached
        // through the children of their parent leg bone.
        for (CoreGeoBone bone : model.getBones()) {
            // Отдельно масштабируем части брони на ногах
            String nameMain = bone.getName();

            // In the left leg, the boot child gets 1.03 and the leg piece gets 1.1, while the leg
            // bone itself still gets 1.05 below; children with other names are left untouched by
            // this loop.
            if (nameMain.equals("bipedLeftLeg")) {
                for (CoreGeoBone childBone: bone.getChildBones()) {
                    if (childBone.getName().equals("armorLeftBoot")) {
                        childBone.updateScale(1.03F, 1.03F, 1.03F);
                    }
                    else if (childBone.getName().equals("armorLeftLeg")) {
                        childBone.updateScale(1.1F, 1.1F, 1.1F);
                    }
                }
            }
            else if (nameMain.equals("bipedRightLeg")) {
                // The right leg mirrors the left one: leg piece 1.1, boot 1.03.
                for (CoreGeoBone childBone: bone.getChildBones()) {
                    if (childBone.getName().equals("armorRightLeg")) {
                        childBone.updateScale(1.1F, 1.1F, 1.1F);
                    }
                    else if (childBone.getName().equals("armorRightBoot")) {
                        childBone.updateScale(1.03F, 1.03F, 1.03F);
                    }
                }
            }
            // Общее увеличение каждой кости
            bone.updateScale(1.05F, 1.05F, 1.05F);
        }
        // The scales are set before delegating, so the base renderer continues with the adjusted
        // bones already in place.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
