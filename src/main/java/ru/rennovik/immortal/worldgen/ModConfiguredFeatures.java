/*
 * Defines the configured feature for gem ore under the "immortalskills" namespace and fills it in
 * during bootstrap. bootstrap pairs stoneReplacables with GEM_ORE and deepslateReplacables with
 * DEEPSLATE_GEM_ORE, wraps both targets in one OreConfiguration, and registers it with the context
 * through register under OVERWORLD_GEM_ORE_KEY.
 */
package ru.rennovik.immortal.worldgen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;

public class ModConfiguredFeatures {
    /**
     * Built once at class load, so the key exists before bootstrap registers a value under it.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_GEM_ORE_KEY = registerKey("gem_ore");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {

        RuleTest stoneReplacables = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplacables = new TagMatchTest(BlockTags.f_144267_);

        // Each entry pairs a rule test with the block state placed where it passes, so the
        // deepslate tag gets its own ore variant.
        List<OreConfiguration.TargetBlockState> overworldGemOres = List.of(
                OreConfiguration.m_161021_(stoneReplacables, RegisterManagerBlocks.GEM_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplacables, RegisterManagerBlocks.DEEPSLATE_GEM_ORE.get().m_49966_()));

        // The second OreConfiguration argument, 9, is the configuration's size.
        register(context, OVERWORLD_GEM_ORE_KEY, Feature.f_65731_, new OreConfiguration(overworldGemOres, 9));

    }

    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        // For example, "gem_ore" yields the location immortalskills:gem_ore.
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("immortalskills", name));
    }

    /**
     * The type parameters tie the configuration type to the feature, so a mismatched pair fails to
     * compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
