/*
 * Client-only wiring for the "immortalskills" mod bus, run by Forge while the client loads. The
 * tooltip handler ties RarityTooltip data to its render component. The renderer handler gives each
 * registered mod entity type and the altar block entity type a renderer constructor. The layer
 * handler adds a ParticleFeatureRender to every player skin renderer. At client setup the altar
 * menu type is paired with an AltarScreen factory.
 */
package ru.rennovik.immortal.proxy;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.blocks.block.AltarRender;
import ru.rennovik.immortal.client.renderer.armor.feature.ParticleFeatureRender;
import ru.rennovik.immortal.entity.RegisterManagerMobs;
import ru.rennovik.immortal.entity.renderer.ClockworkAreaRenderer;
import ru.rennovik.immortal.entity.renderer.CustomLightningRenderer;
import ru.rennovik.immortal.entity.renderer.ElderWizardBookSoulRenderer;
import ru.rennovik.immortal.entity.renderer.FireSoulRenderer;
import ru.rennovik.immortal.entity.renderer.GearEntityRenderer;
import ru.rennovik.immortal.entity.renderer.IceSoulRenderer;
import ru.rennovik.immortal.entity.renderer.NatureSoulRenderer;
import ru.rennovik.immortal.entity.renderer.TransformedAuraRenderer;
import ru.rennovik.immortal.item.tooltip.RarityTooltip;
import ru.rennovik.immortal.item.tooltip.RarityTooltipComponent;
import ru.rennovik.immortal.menus.AltarScreen;
import ru.rennovik.immortal.menus.RegisterMenuTypes;

/**
 * Dist.CLIENT keeps this class from subscribing on a dedicated server, where the renderer and
 * screen classes it references cannot be used.
 */
@Mod.EventBusSubscriber(modid = "immortalskills", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientListener {
    @SubscribeEvent
    public static void onTooltipRegistry(RegisterClientTooltipComponentFactoriesEvent event) {
        // The RarityTooltipComponent constructor is the factory, so each RarityTooltip instance is
        // turned into its own component when a tooltip is drawn.
        event.register(RarityTooltip.class, RarityTooltipComponent::new);
    }
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(RegisterManagerMobs.FIRE_SOUL.get(), FireSoulRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.ICE_SOUL.get(), IceSoulRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.NATURE_SOUL.get(), NatureSoulRenderer::new);
        // The three projectile types reuse the soul renderers of the matching element instead of
        // having their own renderer classes.
        event.registerEntityRenderer(RegisterManagerMobs.FIRE_PROJECTILE.get(), FireSoulRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.ICE_PROJECTILE.get(), IceSoulRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.NATURE_PROJECTILE.get(), NatureSoulRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.ELDER_WIZARD_BOOK_SOUL.get(), ElderWizardBookSoulRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.GEAR_ENTITY.get(), GearEntityRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.TRANSFORMED_AURA.get(), TransformedAuraRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.CUSTOM_LIGHTNING_BOLT.get(), CustomLightningRenderer::new);
        event.registerEntityRenderer(RegisterManagerMobs.CLOCKWORK_AREA.get(), ClockworkAreaRenderer::new);
        // Block entities take a separate registration call from entities; the altar tile type gets
        // AltarRender built for it.
        event.registerBlockEntityRenderer(RegisterManagerBlocks.ALTAR_BLOCK_TILE.get(), AltarRender::new);
    }
    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // getSkins yields every player model skin name, so the layer is attached to the renderer
        // of each skin rather than only the default one.
        for (String skin : event.getSkins()) {
            LivingEntityRenderer<Player, PlayerModel<Player>> renderer = event.getSkin(skin);
            // Each ParticleFeatureRender is built around the renderer it is attached to, so every
            // skin's layer has its own parent renderer.
            renderer.m_115326_(new ParticleFeatureRender(renderer));
        }
    }
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
    }
    @SubscribeEvent
    public static void registerScreens(FMLClientSetupEvent event) {
        // The lambda builds a fresh AltarScreen from the menu, the player inventory and the title
        // each time it is called; ALTAR_MENU.get() is used here because the menu type is only
        // resolved after registration.
        MenuScreens.m_96206_(RegisterMenuTypes.ALTAR_MENU.get(), (menu, inventory, title) -> new AltarScreen(menu, inventory, title));
    }
}
