/*
 * Starts a full client once for the whole class, with System.err captured into a string, then
 * checks what that start leaves behind. It covers the entries the mod added to each registry, the
 * config file it wrote, the altar recipes and packet ids set during common setup, and the creative
 * tab contents. All tests share the launcher, the log and the temporary game directory. The config
 * test rewrites the file on disk and reloads it, so any later reads of Config see its edited
 * values.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import ru.rennovik.immortal.item.RegisterCreativeModeTab;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.network.HitSpawnParticleToC;
import ru.rennovik.immortal.network.SyncEffectToC;
import ru.rennovik.immortal.recipe.AltarRecipeManager;
import ru.rennovik.immortal.utils.ItemRarityHelper;

/**
 * A production client launch, as a player starts the game with the mod installed.
 */
class ModLoadingTest {
    @TempDir
    static Path gameDir;
    static StandInLauncher launcher;
    static String log;

    @BeforeAll
    static void launch() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // System.err is redirected only around the launch and restored in finally, so the log
        // holds just the launch output and a failing launch still gets the real stream back. The
        // autoflush PrintStream pushes each write into the buffer before toString reads it.
        System.setErr(new PrintStream(captured, true));
        try {
            launcher = StandInLauncher.launch(Dist.CLIENT, true, gameDir);
        } finally {
            System.setErr(err);
        }
        log = captured.toString();
    }

    /**
     * Counts only the ids whose m_135827_() is "immortalskills", so entries other mods put in the
     * same registry are ignored. For example, count("block") is expected to be 4.
     */
    private static long count(String registry) {
        return ForgeRegistry.of(new ResourceLocation(registry)).getEntries().keySet().stream()
                .filter(id -> id.m_135827_().equals("immortalskills")).count();
    }

    @Test
    void registersEveryEntryAndStartsTheServer() {
        // Both sides are whole Map.of maps, so key order does not matter and a failure prints
        // every registry's count at once instead of stopping at the first mismatch.
        assertEquals(Map.of("block", 4L, "item", 36L, "block_entity_type", 1L, "entity_type", 11L, "mob_effect", 7L,
                        "sound_event", 5L, "menu", 1L, "creative_mode_tab", 1L),
                Map.of("block", count("block"), "item", count("item"), "block_entity_type", count("block_entity_type"),
                        "entity_type", count("entity_type"), "mob_effect", count("mob_effect"),
                        "sound_event", count("sound_event"), "menu", count("menu"), "creative_mode_tab", count("creative_mode_tab")));
        assertEquals(RegisterManagerItems.GEM.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("immortalskills", "gem")));
        assertEquals(6, launcher.entityAttributes.size());
        assertEquals(11, launcher.entityRenderers.size());
        assertTrue(log.contains("HELLO from server starting"), log);
    }

    @Test
    void writesTheConfigAndReadsEditsBackInRange() throws Exception {
        Path file = gameDir.resolve("config/immortalskills-common.toml");
        String written = Files.readString(file);
        assertTrue(written.contains("[general]") && written.contains("DarkInquisitorArmor_CoolDown = 1800"), written);
        assertEquals(1800, Config.DarkInquisitorArmorCoolDown);
        assertEquals(2, Config.UnholyKnightArmorAreaRadius);

        // AreaRadius is edited to 500 but reads back as 100 after reloadConfigs, and the file then
        // holds 100. The cooldown edit to 900 is kept as written. So the radius is capped at 100
        // and the capped value is saved back.
        Files.writeString(file, written.replace("DarkInquisitorArmor_CoolDown = 1800", "DarkInquisitorArmor_CoolDown = 900")
                .replace("UnholyKnightArmor_AreaRadius = 2", "UnholyKnightArmor_AreaRadius = 500"));
        launcher.reloadConfigs();
        assertEquals(900, Config.DarkInquisitorArmorCoolDown);
        assertEquals(100, Config.UnholyKnightArmorAreaRadius);
        assertTrue(Files.readString(file).contains("UnholyKnightArmor_AreaRadius = 100"));
    }

    @Test
    void commonSetupFillsTheAltarRecipesAndRegistersThePackets() {
        ItemStack sword = new ItemStack(RegisterManagerItems.DARK_INQUISITOR_SWORD.get());
        // Each ingredient becomes one line: the §2 colour code, the count with an x, §r, then the
        // id or translation key, then a newline. The sword needs two of each of two items, listed
        // in this order.
        assertEquals("§22x §rborn_in_chaos_v1:dark_metal_nugget\n§22x §ritem.minecraft.iron_ingot\n",
                AltarRecipeManager.getRequiredItemsToLocalize(sword));
        assertEquals(Map.of(SyncEffectToC.class, 0, HitSpawnParticleToC.class, 1),
                NetworkRegistry.CHANNELS.get(new ResourceLocation("immortalskills", "main")).getMessageIds());
    }

    @Test
    void productionTabHoldsOnlyCommonStacksInOrder() {
        CreativeModeTab tab = RegisterCreativeModeTab.IMMORTAL_SKILLS.get();
        List<ItemStack> contents = launcher.creativeTabs.get(tab);
        // 36 stacks, the same as the mod's item count, all COMMON. The inquisitor helmet comes
        // first and is also the tab icon, the four block items fill indexes 30 to 33, and the gem
        // is last at 35.
        assertEquals(36, contents.size());
        assertTrue(contents.stream().allMatch(stack -> ItemRarityHelper.getRarity(stack) == ItemRarity.COMMON));
        assertEquals(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getHelmet().get(), contents.get(0).m_41720_());
        assertEquals(RegisterManagerItems.GEM.get(), contents.get(35).m_41720_());
        assertEquals(List.of("gem_ore", "deepslate_gem_ore", "gem_block", "altar_block"), contents.subList(30, 34).stream()
                .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
        assertEquals(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getHelmet().get(), tab.m_40787_().m_41720_());
        assertEquals("immortal_skills", tab.m_40786_().getString());
    }
}
