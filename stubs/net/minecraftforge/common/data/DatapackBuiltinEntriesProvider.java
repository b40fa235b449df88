// Stand-in for Minecraft Forge's DatapackBuiltinEntriesProvider: only the members this mod uses.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the bootstraps and writes each ore feature of the given mods to
 * data/<namespace>/<registry path>/<path>.json with its targets (tag and block) and size.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
            RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public void run() throws IOException {
        for (Map.Entry<ResourceKey<?>, Object> entry : datapackEntriesBuilder.entries().entrySet()) {
            // Only ore features of the listed mods are written here, while Forge's provider
            // encodes every entry of the builder's registries through their codecs.
            if (!modIds.contains(entry.getKey().m_135782_().m_135827_())
                    || !(entry.getValue() instanceof ConfiguredFeature<?, ?> feature && feature.config() instanceof OreConfiguration ore)) {
                continue;
            }
            JsonArray targets = new JsonArray();
            for (OreConfiguration.TargetBlockState target : ore.targetStates) {
                JsonObject test = new JsonObject();
                test.addProperty("tag", ((TagMatchTest) target.target).tag.location().toString());
                JsonObject state = new JsonObject();
                state.addProperty("Name", ForgeRegistries.BLOCKS.getKey(target.state.m_60734_()).toString());
                JsonObject json = new JsonObject();
                json.add("target", test);
                json.add("state", state);
                targets.add(json);
            }
            JsonObject config = new JsonObject();
            config.add("targets", targets);
            config.addProperty("size", ore.size);
            // Every target is read as a tag match, and the JSON has no feature type, air-exposure
            // discard chance or predicate type, all of which the game's ore codec writes.
            JsonObject json = new JsonObject();
            json.add("config", config);
            DataProvider.save(json, output.m_245269_(PackOutput.Target.DATA_PACK, entry.getKey().m_211136_().m_135815_())
                    .json(entry.getKey().m_135782_()));
        }
    }
}
