/*
 * Player render layer that draws no geometry but spawns rings of particles around a player who has
 * the magic shield effect. Each call checks the client state, skips the local player's own
 * first-person view, reads the effect instance and spawns one or two white-blue circles, their
 * number following the value of m_19564_.
 */
package ru.rennovik.immortal.client.renderer.armor.feature;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

import ru.rennovik.immortal.effect.ExtendedShieldEffect;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.utils.ColorUtil;
import ru.rennovik.immortal.utils.ParticleBuilder;

public class ParticleFeatureRender extends RenderLayer<Player, PlayerModel<Player>> {
    private final Minecraft client;

    public ParticleFeatureRender(RenderLayerParent<Player, PlayerModel<Player>> context) {
        super(context);

        // The client is fetched once at construction and reused on every call.
        this.client = Minecraft.m_91087_();
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Player player,
                       float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                       float netHeadYaw, float headPitch) {
        // Nothing is spawned unless m_91104_ is false and f_91073_ is set, and f_91073_ is the
        // value later passed to the particle spawner.
        if (!client.m_91104_() && client.f_91073_ != null) {
            ExtendedShieldEffect shieldEffect = RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get();

            if (player.m_21023_(shieldEffect)) {
                // Only when the player is f_91074_ and the camera type is FIRST_PERSON does the
                // layer return early; other players are always handled.
                if (client.f_91074_ == player) {
                    if (client.f_91066_.m_92176_().equals(CameraType.FIRST_PERSON)) {
                        return;
                    }
                }

                MobEffectInstance effectInstance = player.m_21124_(shieldEffect);

                // m_21124_ is checked for null again before use, even after the effect test above.
                if (effectInstance != null) {
                    ParticleBuilder particleBuilder = new ParticleBuilder(2);
                    particleBuilder.setColor(ColorUtil.WHITE_BLUE_COLOR);

                    // Example: a value of 0 passes only this test and spawns one ring 1.2 above
                    // the player's Y coordinate; 1 or more also adds a ring at 0.5; a negative
                    // value spawns none. Both calls pass 0.7 and 6F.
                    if (effectInstance.m_19564_() >= 0) {
                        particleBuilder.spawnCircleParticleWithTime(client.f_91073_, player.m_20185_(),
                                player.m_20186_() + 1.2F, player.m_20189_(), 0.7, 6F);
                    }

                    if (effectInstance.m_19564_() >= 1) {
                        particleBuilder.spawnCircleParticleWithTime(client.f_91073_, player.m_20185_(),
                                player.m_20186_() + 0.5, player.m_20189_(), 0.7, 6F);
                    }
                }
            }
        }
    }
}
