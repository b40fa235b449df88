/*
 * Mod entry point constructed by Forge. It takes the mod event bus, hands it to each
 * deferred-register holder so their entries join registration, adds the setup listeners and the
 * creative-tab filler, and registers the common config file built from Config.SPEC. The instance
 * also joins the Forge game bus for the server-start event, and altar recipe setup waits for
 * common setup.
 */
package ru.rennovik.immortal;

import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;

import org.slf4j.Logger;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.client.particles.RegisterManagerParticles;
import ru.rennovik.immortal.client.sounds.RegisterManagerSound;
import ru.rennovik.immortal.datagen.DataGenerators;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.entity.RegisterManagerMobs;
import ru.rennovik.immortal.item.ImmortalCreativeTab;
import ru.rennovik.immortal.item.RegisterCreativeModeTab;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.menus.RegisterMenuTypes;
import ru.rennovik.immortal.recipe.AltarRecipeManager;

@Mod(ImmortalSkills.MODID)
public class ImmortalSkills
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "immortalskills";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public ImmortalSkills()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Subscribes this instance's @SubscribeEvent method onServerStarting to the game bus,
        // which is separate from the mod bus used below.
        MinecraftForge.EVENT_BUS.register(this);

        bus.addListener(this::clientSetup);
        bus.addListener(this::commonSetup);

        // Each holder attaches its DeferredRegister to the mod bus; RegisterManagerBlocks also
        // adds its block items to RegisterManagerItems.ITEMS when its class loads.
        RegisterManagerItems.register(bus);
        RegisterManagerBlocks.register(bus);
        RegisterCreativeModeTab.register(bus);
        RegisterManagerParticles.register(bus);
        RegisterManagerEffects.register(bus);
        RegisterManagerMobs.register(bus);
        RegisterManagerSound.register(bus);
        RegisterMenuTypes.register(bus);
        DataGenerators.register(bus);
        
        bus.addListener(ImmortalCreativeTab::addCreativeTabItems);

        // Registers a COMMON config stored as immortalskills-common.toml; loading it fires the
        // ModConfigEvent that Config.onLoad handles.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC, "immortalskills-common.toml");
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs AltarRecipeManager.init on the main thread after the parallel setup
        // phase, not on the setup worker thread.
        event.enqueueWork(AltarRecipeManager::init);
    }


    private void clientSetup(FMLClientSetupEvent event) {

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientModEvents {

    }
    
    /**
     * True when running outside a production launch, such as from a development workspace.
     */
    public static boolean isDevEnvironment() {
        return !FMLLoader.isProduction();
    }
}
