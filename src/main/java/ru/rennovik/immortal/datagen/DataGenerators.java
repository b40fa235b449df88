/*
 * Listens for the data-gathering event and, when a data run fires it, adds the mod's recipe, block
 * loot, block state, item model, block tag and datapack entry providers to the run's generator.
 * Each provider is gated by includeServer or includeClient, so it only runs when the run asks for
 * that side. All providers write through the one pack output, and the tag and datapack providers
 * share the event's lookup provider future. The language generator is not registered as a provider
 * but called directly while the event is handled.
 */
package ru.rennovik.immortal.datagen;

import static ru.rennovik.immortal.ImmortalSkills.MODID;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;

import ru.rennovik.immortal.datagen.generators.ModBlockTagGenerator;
import ru.rennovik.immortal.datagen.generators.ModLangGenerator;
import ru.rennovik.immortal.datagen.generators.ModRecipeGenerator;
import ru.rennovik.immortal.datagen.loot.ModBlockLootTables;
import ru.rennovik.immortal.datagen.providers.ModBlockStateProvider;
import ru.rennovik.immortal.datagen.providers.ModItemModelProvider;
import ru.rennovik.immortal.worldgen.ModConfiguredFeatures;

/**
 * Adds the mod's providers to the generator of a data run.
 */
public class DataGenerators {

    /**
     * Nothing is generated unless this listener is on the bus that fires GatherDataEvent.
     */
    public static void register(IEventBus eventBus) {
        eventBus.addListener(DataGenerators::gatherData);
    }

    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeGenerator(packOutput));
        // The empty set means no loot table ids are required to exist, and the single sub-provider
        // entry builds its tables with ModBlockLootTables.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModBlockTagGenerator(packOutput, lookupProvider, existingFileHelper));
        // Entries come from ModConfiguredFeatures.bootstrap, and only those in the mod's namespace
        // are written, because of Set.of(MODID).
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(packOutput, lookupProvider,
                new RegistrySetBuilder().m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap), Set.of(MODID)));

        // Runs at event time, outside the generator's provider list, so the generator neither
        // schedules it nor tracks its output.
        new ModLangGenerator().buildLocalization();
    }
}
