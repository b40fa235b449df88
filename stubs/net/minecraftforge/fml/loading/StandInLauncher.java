// Stand-in for Forge's mod loading (FML): finds the mod, constructs it and fires the loading events as the game's start does.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonParser;

import io.redspace.ironsspellbooks.registries.ItemRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.mixin.TransformingClassLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLauncher {
    public final String modId;
    public final Dist dist;
    public final Path gameDir;
    public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    public final Map<EntityType<? extends LivingEntity>, AttributeSupplier> entityAttributes = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new LinkedHashMap<>();
    public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new LinkedHashMap<>();
    public final Map<Class<?>, Function<?, ? extends ClientTooltipComponent>> tooltipFactories = new LinkedHashMap<>();
    public final Map<CreativeModeTab, List<ItemStack>> creativeTabs = new LinkedHashMap<>();
    public final Map<ModConfig, CommentedConfig> configs = new LinkedHashMap<>();
    private final List<String> mixinPackages = new ArrayList<>();
    public Object mod;
    public ServerLevel serverLevel;
    public final Map<EntityType<?>, EntityRenderer<?>> builtEntityRenderers = new LinkedHashMap<>();
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> builtBlockEntityRenderers = new LinkedHashMap<>();
    public final Map<String, PlayerRenderer> playerRenderers = new LinkedHashMap<>();
    public final Map<Item, IClientItemExtensions> clientItemExtensions = new LinkedHashMap<>();

    private StandInLauncher(String modId, Dist dist, Path gameDir) {
        this.modId = modId;
        this.dist = dist;
        this.gameDir = gameDir;
    }

    public static void main(String[] args) throws Exception {
        List<String> options = Arrays.asList(args);
        // The side is set before any game class loads, as the game's launch target sets it.
        if (ClassLoader.getSystemClassLoader() instanceof TransformingClassLoader loader) {
            loader.startMixins(!options.contains("--server"));
        }
        StandInLauncher launcher = launch(options.contains("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT,
                !options.contains("--dev"), Path.of("run"));
        if (options.contains("--data")) {
            launcher.runData(Path.of(options.get(options.indexOf("--data") + 1)));
            return;
        }
        launcher.printSummary();
    }

    /**
     * The data run: fires GatherDataEvent on the mod bus with a generator writing under outputFolder,
     * then runs every provider added.
     */
    public void runData(Path outputFolder) throws IOException {
        DataGenerator generator = new DataGenerator(outputFolder);
        modBus.post(new GatherDataEvent(generator));
        generator.run();
        System.out.println("Data run wrote " + outputFolder.toAbsolutePath());
    }

    /**
     * Loads the mod on the classpath as Forge loads a mod: a client or dedicated server launch,
     * production or development, with its files under gameDir.
     */
    public static StandInLauncher launch(Dist dist, boolean production, Path gameDir) throws Exception {
        URL modsToml = StandInLauncher.class.getClassLoader().getResource("META-INF/mods.toml");
        Config modInfo = new TomlParser().parse(modsToml);
        List<Config> mods = modInfo.get("mods");
        // Only the first [[mods]] entry is loaded, while Forge loads every mod the file lists.
        StandInLauncher launcher = new StandInLauncher(mods.get(0).get("modId"), dist, gameDir);
        FMLLoader.production = production;
        for (String mixinConfig : TransformingClassLoader.mixinConfigsOf(modsToml)) {
            try (Reader reader = new InputStreamReader(StandInLauncher.class.getClassLoader().getResourceAsStream(mixinConfig))) {
                launcher.mixinPackages.add(JsonParser.parseReader(reader).getAsJsonObject().get("package").getAsString() + ".");
            }
        }
        launcher.load(Path.of(modsToml.toURI()).getParent().getParent());
        return launcher;
    }

    private void load(Path modRoot) throws Exception {
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;
        ((EventBus) forgeBus).clear();
        ((EventBus) modBus).clear();
        ModLoadingContext.get().getConfigs().clear();
        // Creates the game's own registries before the mod's, so blocks and items come first.
        ForgeRegistries.BLOCKS.getRegistryName();
        ForgeRegistry.all().forEach(ForgeRegistry::clear);
        Items.bootstrap();
        // Iron's Spells, which the mod needs, registers its entries on its own mod bus.
        IEventBus ironsSpellbooksBus = new EventBus();
        ItemRegistry.register(ironsSpellbooksBus);

        // Every class file is loaded to read its annotations, while Forge reads them from a
        // bytecode scan without loading the classes.
        List<Class<?>> classes = scanClasses(modRoot);
        Class<?> modClass = classes.stream()
                .filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
            }
        }

        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            ironsSpellbooksBus.post(new RegisterEvent(registry));
            modBus.post(new RegisterEvent(registry));
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            modBus.post(new ModConfigEvent.Loading(loadConfig(config)));
        }

        // Common setup fires on this thread and its queued work runs straight after it, with none
        // of the parallel dispatch across mods that Forge uses.
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modBus.post(commonSetup);
        commonSetup.runEnqueuedWork();
        modBus.post(new EntityAttributeCreationEvent(entityAttributes));
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers(entityRenderers, blockEntityRenderers));
            modBus.post(new RegisterClientTooltipComponentFactoriesEvent(tooltipFactories));
            modBus.post(new RegisterParticleProvidersEvent());
            // An empty client level is set before any renderer is built, while in the game no
            // level exists during mod loading.
            Minecraft.m_91087_().f_91073_ = new ClientLevel();
            // Built once, as the game's first resource load does, before the layers are added.
            EntityRendererProvider.Context context = new EntityRendererProvider.Context();
            entityRenderers.forEach((type, provider) -> builtEntityRenderers.put(type, provider.create(context)));
            blockEntityRenderers.forEach((type, provider) ->
                    builtBlockEntityRenderers.put(type, provider.create(new BlockEntityRendererProvider.Context())));
            playerRenderers.put("default", new PlayerRenderer(context, false));
            playerRenderers.put("slim", new PlayerRenderer(context, true));
            modBus.post(new EntityRenderersEvent.AddLayers(playerRenderers));
            ForgeRegistry.<Item>of(new ResourceLocation("item")).getEntries().values()
                    .forEach(item -> item.initializeClient(extensions -> clientItemExtensions.put(item, extensions)));
        }
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(new ResourceLocation("creative_mode_tab"));
        // Each tab's contents are built once, at load, while the game rebuilds them, firing the
        // event again, whenever the enabled features or the operator-items setting change.
        for (CreativeModeTab tab : tabs.getEntries().values()) {
            List<ItemStack> contents = new ArrayList<>();
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, contents));
            creativeTabs.put(tab, contents);
        }

        // The server level is created bare and ServerStartingEvent carries no server, unlike
        // Forge's event, which holds the starting MinecraftServer.
        serverLevel = new ServerLevel();
        forgeBus.post(new ServerStartingEvent());
    }

    /**
     * Reads the config file again and fires the reloading event, as Forge does when the file changes.
     */
    public void reloadConfigs() throws IOException {
        // Every loaded config is reread and announced here, while Forge fires Reloading only for a
        // file its watcher saw change.
        for (ModConfig config : configs.keySet()) {
            modBus.post(new ModConfigEvent.Reloading(loadConfig(config)));
        }
    }

    /**
     * Writes the defaults that the file lacks and puts values outside their range back in range.
     */
    private ModConfig loadConfig(ModConfig config) throws IOException {
        Path file = gameDir.resolve("config").resolve(config.getFileName());
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig fileConfig = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
            fileConfig.load();
            if (config.getSpec().load(fileConfig)) {
                fileConfig.save();
            }
            configs.put(config, CommentedConfig.copy(fileConfig));
        }
        return config;
    }

    /**
     * Loads every class of the mod without initialising it. Mixin classes are left out: they are
     * applied to their targets, never loaded themselves.
     */
    private List<Class<?>> scanClasses(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                if (mixinPackages.stream().anyMatch(name::startsWith)) continue;
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                        StandInLauncher.class.getClassLoader()));
            }
        }
        return classes;
    }

    private void printSummary() {
        System.out.println("Loaded mod " + modId + " (" + mod.getClass().getName() + "), "
                + (FMLLoader.isProduction() ? "production" : "development") + " " + dist + " launch");
        if (ClassLoader.getSystemClassLoader() instanceof TransformingClassLoader loader && loader.mixinsStarted()) {
            System.out.println("Mixins applied: " + loader.getMixinConfigs());
        } else {
            System.out.println("Mixins not applied: start with the transforming class loader");
        }
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            if (!registry.getEntries().isEmpty()) {
                System.out.println("Registry " + registry.getRegistryName() + ": " + registry.getEntries().size()
                        + " " + registry.getEntries().keySet());
            }
        }
        System.out.println("Entity attributes: " + entityAttributes.size() + " entity types");
        configs.forEach((config, values) -> System.out.println("Config " + config.getFileName() + ": " + values.valueMap()));
        creativeTabs.forEach((tab, contents) -> {
            System.out.println("Creative tab " + ForgeRegistry.of(new ResourceLocation("creative_mode_tab")).getKey(tab)
                    + ": " + contents.size() + " stacks");
            contents.forEach(stack -> System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())
                    + (stack.m_41782_() ? " " + stack.m_41783_() : "")));
        });
    }
}
