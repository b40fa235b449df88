/*
 * Runs the mod's data generation once for the whole class through StandInLauncher on Dist.CLIENT,
 * then reads the JSON it wrote. Output goes to two places. The language file and recipes land in
 * the working directory's assets/ and data/. Block states, models, loot tables, tags and the ore
 * feature land in gameDir/generated. runData records which of assets/ and data/ did not exist
 * beforehand, and removeWorkingDirectoryOutput deletes only those after all tests. The language
 * JSON is parsed once into the shared lang field.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.weapons.MechanicalHammer;
import ru.rennovik.immortal.utils.ItemRarityHelper;

/**
 * The data run. The mod's own builders write assets/ and data/ in the working directory,
 * which the run creates and these tests remove again.
 */
class DataGenerationTest {
    @TempDir
    static Path gameDir;
    static Path out;
    /**
     * Holds only directories this class brought into being; an assets/ or data/ that already
     * existed is never listed, so it is never deleted.
     */
    static final List<Path> created = new ArrayList<>();
    static JsonObject lang;

    @BeforeAll
    static void runData() throws Exception {
        // The check must run before launching, because the data run creates these directories.
        for (String dir : List.of("assets", "data")) {
            if (!Files.exists(Path.of(dir))) {
                created.add(Path.of(dir));
            }
        }
        out = gameDir.resolve("generated");
        // Generated block and worldgen files go under out, which is inside the temporary
        // directory.
        StandInLauncher.launch(Dist.CLIENT, true, gameDir).runData(out);
        // Parsed once here; Gson keeps keys in file order, which the first test uses to check the
        // order of entries.
        lang = json(Path.of("assets/lang/ru_ru.json"));
    }

    @AfterAll
    static void removeWorkingDirectoryOutput() throws IOException {
        for (Path dir : created) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order reaches files and subdirectories before their parent directory,
                // since Files.delete fails on a directory that is not empty.
                for (Path file : files.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(file);
                }
            }
        }
    }

    static JsonObject json(Path file) throws IOException {
        // Throws if the file's top-level JSON value is not an object.
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    static String key(RegistryObject<?> item) {
        // Builds the language key from the registry path, for example mechanical_hammer gives
        // item.immortalskills.mechanical_hammer.
        return "item.immortalskills." + item.getId().m_135815_();
    }

    @Test
    void langFileHoldsNamesDescriptionsAndAltarStrings() {
        // Keys in file order, so an earlier index means written earlier. The first piece's key
        // must precede the second's, and the third's must precede the fourth's.
        List<String> names = new ArrayList<>(lang.keySet());
        List<String> pieces = RegisterManagerItems.ELDER_WIZARD_SET.getList().stream().map(DataGenerationTest::key).toList();
        assertEquals(List.of("§fКапюшон верховного мага", "§fНагрудник верховного мага", "§fПоножи верховного мага",
                "§fБотинки верховного мага"), pieces.stream().map(piece -> lang.get(piece).getAsString()).toList());
        assertTrue(names.indexOf(pieces.get(0)) < names.indexOf(pieces.get(1))
                && names.indexOf(pieces.get(2)) < names.indexOf(pieces.get(3)));

        // A set with its own common text shows it in the rare one; the "no skill" marker is left out.
        String knight = key(RegisterManagerItems.UNHOLY_KNIGHT_SET.getHelmet());
        // The rare text is compared by prefix, so the common text must appear word for word at its
        // start.
        String common = lang.get(knight + ".description.common").getAsString();
        assertTrue(lang.get(knight + ".description.rare").getAsString().startsWith(common));
        String wizard = pieces.get(0);
        assertEquals("§cНет способности", lang.get(wizard + ".description.common").getAsString());
        assertTrue(lang.get(wizard + ".description.rare").getAsString().startsWith("§cТайное знание"));
        // The hammer's rare text leaves its common text out although it is no marker.
        String hammer = key(RegisterManagerItems.MECHANICAL_HAMMER);
        // The common hammer text keeps a %s before /100; the tooltip test shows it filled with 1
        // after one incrementKillCount.
        assertTrue(lang.get(hammer + ".description.common").getAsString().contains("%s/100"));
        assertTrue(lang.get(hammer + ".description.rare").getAsString().startsWith("§cЭлектрический удар"));

        // Placeholders stay raw in the file. The %% in the chance text becomes a single % only
        // once the text is formatted.
        assertEquals("Требуемые материалы: \n%s", lang.get("altar.tip.required_materials").getAsString());
        assertTrue(lang.get("altar.tip.chance").getAsString().startsWith("Шанс успешного преобразования §2%s%%\n"));
        assertEquals("Алтарь преобразования", lang.get("block.immortalskills.altar_block").getAsString());
    }

    /** The generated strings loaded as the game loads a language: values filled, a lone % shown as it is. */
    @Test
    void generatedStringsFillTheirValuesInTooltipsAndTheAltar() {
        // Every generated entry is copied into Language.translations, so Component lookups return
        // the generated text instead of the key. shiftDown true makes tooltips include the
        // description lines.
        lang.entrySet().forEach(entry -> Language.translations.put(entry.getKey(), entry.getValue().getAsString()));
        Screen.shiftDown = true;
        ItemStack hammer = new ItemStack(RegisterManagerItems.MECHANICAL_HAMMER.get());
        // One call should put 1 into the hammer's %s slot.
        MechanicalHammer.incrementKillCount(hammer);
        ItemStack helmet = new ItemStack(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getHelmet().get());
        ItemRarityHelper.setRarity(helmet, ItemRarity.RARE);
        List<String> lines = new ArrayList<>();
        for (ItemStack stack : List.of(hammer, helmet)) {
            List<Component> tooltip = new ArrayList<>();
            // The tooltip is built with null for both the level and the last argument; only the
            // lines added to tooltip are read.
            stack.m_41720_().m_7373_(stack, null, tooltip, null);
            tooltip.forEach(line -> lines.add(line.getString()));
        }
        assertTrue(lines.stream().anyMatch(line -> line.contains("§r1/100")), lines.toString());
        // Integer division by 20, so a config value of 1800 would be shown as 90.
        assertTrue(lines.stream().anyMatch(line -> line.contains("⌛ " + Config.DarkInquisitorArmorCoolDown / 20 + " секунд")), lines.toString());
        // No line may keep a raw %s, which means every placeholder got an argument.
        assertTrue(lines.stream().noneMatch(line -> line.contains("%s")), lines.toString());

        // With no arguments, the text comes back exactly as stored in the file.
        assertEquals(lang.get("altar.tip.info").getAsString(), Component.m_237115_("altar.tip.info").getString());
        // With the argument 30, %s becomes 30 and %% becomes %, giving the shown prefix ending in
        // 30%.
        assertTrue(Component.m_237110_("altar.tip.chance", 30).getString().startsWith("Шанс успешного преобразования §230%\n"));
    }

    @Test
    void recipesHoldPatternKeysCountAndType() throws IOException {
        // Recipes are read from the working directory's data/recipes, not from out.
        JsonObject gem = json(Path.of("data/recipes/gem.json"));
        assertEquals("minecraft:crafting_shaped", gem.get("type").getAsString());
        assertEquals("misc", gem.get("category").getAsString());
        // Compared as JSON text, so key order and field names must match exactly. The gem comes
        // from one gem_block slot at 8 per craft.
        assertEquals("[\"#\"]", gem.get("pattern").toString());
        assertEquals("{\"#\":{\"item\":\"immortalskills:gem_block\"}}", gem.get("key").toString());
        assertEquals("{\"item\":\"immortalskills:gem\",\"count\":8}", gem.get("result").toString());
        // The result of the gem_block recipe has no count key at all.
        assertFalse(json(Path.of("data/recipes/gem_block.json")).getAsJsonObject("result").has("count"));

        // The staff recipe file is named after the item's registry path and holds a 5-row pattern
        // with 4 keys.
        JsonObject staff = json(Path.of("data/recipes/" + RegisterManagerItems.ENGINEER_STAFF.getId().m_135815_() + ".json"));
        assertEquals("create:mechanical_crafting", staff.get("type").getAsString());
        assertEquals(5, staff.getAsJsonArray("pattern").size());
        assertEquals(4, staff.getAsJsonObject("key").size());
    }

    @Test
    void blocksGetStatesModelsTagsLootAndTheOreFeature() throws IOException {
        // Block assets and data are read from out, unlike the language and recipe files.
        Path assets = out.resolve("assets/immortalskills");
        Path data = out.resolve("data");
        for (String block : List.of("gem_ore", "deepslate_gem_ore", "gem_block", "altar_block")) {
            String model = "immortalskills:block/" + block;
            // Each blockstate has one variant with an empty name, pointing at
            // immortalskills:block/<name>, and the item model uses the same path as its parent.
            assertEquals(model, json(assets.resolve("blockstates/" + block + ".json"))
                    .getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
            assertEquals(model, json(assets.resolve("models/item/" + block + ".json")).get("parent").getAsString());
            // altar_block is the only one of the four without a generated block model file.
            assertEquals(block.equals("altar_block"), !Files.exists(assets.resolve("models/block/" + block + ".json")));
            // Names ending in ore drop raw_gem, for example gem_ore and deepslate_gem_ore;
            // gem_block and altar_block drop themselves.
            String drop = block.endsWith("ore") ? "immortalskills:raw_gem" : "immortalskills:" + block;
            assertEquals(drop, json(data.resolve("immortalskills/loot_tables/blocks/" + block + ".json")).getAsJsonArray("pools")
                    .get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        }
        assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"textures\":{\"all\":\"immortalskills:block/gem_ore\"}}",
                json(assets.resolve("models/block/gem_ore.json")).toString());
        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"immortalskills:item/raw_gem\"}}",
                json(assets.resolve("models/item/raw_gem.json")).toString());

        Path tags = data.resolve("minecraft/tags/blocks");
        // Tag lists compare as text, so order counts. All four blocks are pickaxe-mineable;
        // altar_block needs a stone tool and the other three need an iron tool.
        assertEquals("[\"immortalskills:gem_ore\",\"immortalskills:deepslate_gem_ore\",\"immortalskills:altar_block\",\"immortalskills:gem_block\"]",
                json(tags.resolve("mineable/pickaxe.json")).get("values").toString());
        assertEquals("[\"immortalskills:altar_block\"]", json(tags.resolve("needs_stone_tool.json")).get("values").toString());
        assertEquals("[\"immortalskills:gem_ore\",\"immortalskills:deepslate_gem_ore\",\"immortalskills:gem_block\"]",
                json(tags.resolve("needs_iron_tool.json")).get("values").toString());

        JsonObject ore = json(data.resolve("immortalskills/worldgen/configured_feature/gem_ore.json")).getAsJsonObject("config");
        // The ore vein size is 9. The second target puts deepslate_gem_ore where the
        // deepslate_ore_replaceables tag matches.
        assertEquals(9, ore.get("size").getAsInt());
        assertEquals("{\"target\":{\"tag\":\"minecraft:deepslate_ore_replaceables\"},\"state\":{\"Name\":\"immortalskills:deepslate_gem_ore\"}}",
                ore.getAsJsonArray("targets").get(1).toString());
    }
}
