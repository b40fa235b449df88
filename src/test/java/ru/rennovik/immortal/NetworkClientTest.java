/*
 * Starts a client once and runs both sides in one process. Server-side calls send packets that
 * arrive at the client level, whose entity map and particle list the tests read. The launcher also
 * exposes the renderers, tooltip factories and item extensions the client registered. Before each
 * test a new anonymous Player at (0, 64, 0) becomes the client player and the particle list is
 * emptied, so every particle count starts at zero.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.StandInLauncher;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.blocks.block.AltarRender;
import ru.rennovik.immortal.client.renderer.armor.ElementalistRender;
import ru.rennovik.immortal.effect.ExtendedShieldEffect;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.entity.CustomLightningBolt;
import ru.rennovik.immortal.entity.RegisterManagerMobs;
import ru.rennovik.immortal.entity.renderer.CustomLightningRenderer;
import ru.rennovik.immortal.entity.renderer.FireSoulRenderer;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.ElementalistArmor;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.tooltip.RarityTooltip;
import ru.rennovik.immortal.network.HitSpawnParticleToC;
import ru.rennovik.immortal.network.ctx.PacketHandler;
import ru.rennovik.immortal.utils.ColorUtil;
import ru.rennovik.immortal.utils.ItemRarityHelper;

/**
 * A client launch: packets reach the in-process client, and the client side builds its renderers.
 */
class NetworkClientTest {
    @TempDir
    static Path gameDir;
    static StandInLauncher launcher;
    static Minecraft client;
    static ClientLevel level;

    @BeforeAll
    static void launch() throws Exception {
        launcher = StandInLauncher.launch(Dist.CLIENT, true, gameDir);
        client = Minecraft.m_91087_();
        level = client.f_91073_;
    }

    @BeforeEach
    void joinTheClient() {
        client.f_91074_ = clientPlayer(0, 64, 0);
        level.particles.clear();
    }

    private static Player clientPlayer(double x, double y, double z) {
        Player player = new Player(level) {
        };
        player.m_6034_(x, y, z);
        return player;
    }

    @Test
    void modEffectChangesReachTheClientsEntityWithThatId() {
        ServerPlayer target = new ServerPlayer(launcher.serverLevel);
        Player copy = clientPlayer(3, 64, 0);
        // The client level's entities are keyed by id. Putting the copy under the server player's
        // m_19879_() is what lets the synced effect land on it.
        level.entities.put(target.m_19879_(), copy);
        ExtendedShieldEffect shield = RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get();

        shield.addEffect(target, 410, 1);
        MobEffectInstance synced = copy.m_21124_(shield);
        // Duration 410 and amplifier 1 arrive on the copy unchanged, and removing the effect on
        // the server clears it from the copy as well.
        assertEquals(List.of(410, 1), List.of(synced.m_19557_(), synced.m_19564_()));
        shield.removeEffect(target);
        assertFalse(copy.m_21023_(shield));
    }

    @Test
    void hitParticlesReachOnlyAPlayerNearThePoint() {
        Vector3f color = new Vector3f(0.8F, 1F, 1F);
        client.f_91074_.m_6034_(22, 64, 0);
        // The packet is sent from block (2, 64, 0) with range 28. A client player at x 22 is 20
        // blocks away, receives it, and gets 40 dust particles in the sent colour. Moved to x 37
        // it is 35 blocks away, beyond 28, and nothing spawns.
        PacketHandler.sendPacketToNearbyPlayers(launcher.serverLevel, new BlockPos(2, 64, 0), 28,
                new HitSpawnParticleToC(new Vec3(2, 65, 0), color));
        assertEquals(40, level.particles.size());
        assertTrue(level.particles.stream().allMatch(particle -> ((DustParticleOptions) particle).color.equals(color)));

        level.particles.clear();
        client.f_91074_.m_6034_(37, 64, 0);
        PacketHandler.sendPacketToNearbyPlayers(launcher.serverLevel, new BlockPos(2, 64, 0), 28,
                new HitSpawnParticleToC(new Vec3(2, 65, 0), color));
        assertEquals(0, level.particles.size());
    }

    @Test
    void buildsARendererForEveryEntityTypeAndTheAltar() {
        // There are 11 built entity renderers, matching the 11 entity types the loading test
        // counts. The altar tile's block entity renderer is checked on its own.
        assertEquals(11, launcher.builtEntityRenderers.size());
        assertInstanceOf(FireSoulRenderer.class, launcher.builtEntityRenderers.get(RegisterManagerMobs.FIRE_PROJECTILE.get()));
        assertInstanceOf(CustomLightningRenderer.class, launcher.builtEntityRenderers.get(RegisterManagerMobs.CUSTOM_LIGHTNING_BOLT.get()));
        assertInstanceOf(AltarRender.class, launcher.builtBlockEntityRenderers.get(RegisterManagerBlocks.ALTAR_BLOCK_TILE.get()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void rarityTooltipIsAsWideAsTheBracketedNameAndTheIcon() {
        ItemStack sword = new ItemStack(RegisterManagerItems.DARK_INQUISITOR_SWORD.get());
        ItemRarityHelper.setRarity(sword, ItemRarity.RARE);
        ClientTooltipComponent tooltip = ((Function<RarityTooltip, ClientTooltipComponent>) launcher.tooltipFactories
                .get(RarityTooltip.class)).apply(new RarityTooltip(sword));
        Font font = client.f_91062_;
        // The width is the font width of the item name in square brackets, plus 24, plus 4.
        // Changing either constant or the brackets changes the expected sum.
        assertEquals(font.m_92895_("[" + sword.m_41786_().getString() + "]") + 24 + 4, tooltip.m_142069_(font));
    }

    @Test
    void magicShieldShowsOneRingPerLevelButNotToTheLocalPlayerInFirstPerson() {
        ExtendedShieldEffect shield = RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get();
        Player other = clientPlayer(5, 64, 5);
        // Amplifier 0 gives 2 particles and amplifier 1 gives 4, that is 2 * (amplifier + 1), all
        // in WHITE_BLUE_COLOR. The slim renderer draws the other player.
        for (int amplifier = 0; amplifier <= 1; amplifier++) {
            level.particles.clear();
            other.m_7292_(new MobEffectInstance(shield, 100, amplifier));
            launcher.playerRenderers.get("slim").m_7392_(other, 0, 0, new PoseStack(), null, 0);
            assertEquals(2 * (amplifier + 1), level.particles.size());
            assertTrue(level.particles.stream().allMatch(particle -> ((DustParticleOptions) particle).color.equals(ColorUtil.WHITE_BLUE_COLOR)));
        }

        // The client's own player gets the same effect at amplifier 1 but produces no particles
        // when rendered, so the rings are skipped for that player.
        level.particles.clear();
        client.f_91074_.m_7292_(new MobEffectInstance(shield, 100, 1));
        launcher.playerRenderers.get("default").m_7392_(client.f_91074_, 0, 0, new PoseStack(), null, 0);
        assertEquals(0, level.particles.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    void lightningDrawsTheFrameOfItsStageAsOneQuadAboveTheBolt() {
        CustomLightningBolt bolt = new CustomLightningBolt(level);
        bolt.m_6034_(10, 64, 0);
        // Ticking until getAnimationStage leaves 0 brings the bolt to the stage whose frame is
        // thunder_2.png.
        while (bolt.getAnimationStage() == 0) {
            bolt.m_8119_();
        }
        // The render dispatcher moves the pose to the entity, less the camera (at 0, 64, 0), before calling its renderer.
        PoseStack pose = new PoseStack();
        pose.m_85837_(10, 0, 0);
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        ((EntityRenderer<CustomLightningBolt>) launcher.builtEntityRenderers.get(RegisterManagerMobs.CUSTOM_LIGHTNING_BOLT.get()))
                .m_7392_(bolt, 0, 0, pose, buffers, 0);
        // Exactly one render type is expected in the buffers, and its texture identifies the frame
        // drawn.
        RenderType type = buffers.buffers.keySet().iterator().next();
        assertEquals(new ResourceLocation("immortalskills", "textures/entity/lightning/thunder_2.png"), type.texture);
        List<Vector3f> vertices = buffers.buffers.get(type).vertices;
        assertEquals(4, vertices.size());
        // The average of the four corners is the quad's centre: x 10 from the pose, y m_20206_()
        // plus 2.7, z 0. Both sides are compared as strings so that float formatting has to match
        // too.
        Vector3f centre = vertices.stream().reduce(new Vector3f(), Vector3f::add).div(4);
        assertEquals(new Vector3f(10, bolt.m_20206_() + 2.7F, 0).toString(), centre.toString());
    }

    @Test
    void wornArmorGetsItsGeoRendererOnceAndTheCacheKeepsItsController() {
        ElementalistArmor helmet = RegisterManagerItems.ELEMENTALIST_SET.getHelmet().get();
        IClientItemExtensions extensions = launcher.clientItemExtensions.get(helmet);
        ItemStack stack = new ItemStack(helmet);
        // A second request for the head model returns the same ElementalistRender, so the renderer
        // is built once and then reused. The helmet's animatable cache then holds one manager, and
        // its only controller is base_controller.
        HumanoidModel<?> model = extensions.getHumanoidArmorModel(client.f_91074_, stack, EquipmentSlot.HEAD, new HumanoidModel<>());
        assertInstanceOf(ElementalistRender.class, model);
        assertSame(model, extensions.getHumanoidArmorModel(client.f_91074_, stack, EquipmentSlot.HEAD, new HumanoidModel<>()));
        assertEquals(Set.of("base_controller"), helmet.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().keySet());
    }
}
