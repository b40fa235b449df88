/*
 * Exercises the upgrade altar in a launched client-dist game holding one server level and one
 * client level. Before each test both levels are cleared, the altar is set in each, and a fresh
 * server player stands two blocks from it at (0, 64, 2), joined to a fresh client player through
 * the client game mode. Helpers open the menu through the block, fill menu slots 36 to 44 with a
 * book, gems and materials, place gem blocks in both levels and advance only the server level.
 * Tests then read the tile's item handler, the level's recorded sounds, dropped item entities,
 * saved data and the screen's recorded draw calls.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.*;
import static ru.rennovik.immortal.blocks.RegisterManagerBlocks.*;
import static ru.rennovik.immortal.item.RegisterManagerItems.*;

import com.mojang.blaze3d.vertex.PoseStack;
import io.redspace.ironsspellbooks.registries.ItemRegistry;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ru.rennovik.immortal.blocks.block.AltarBlock;
import ru.rennovik.immortal.blocks.blockentity.AltarBlockTile;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.menus.AltarMenu;
import ru.rennovik.immortal.menus.AltarScreen;
import ru.rennovik.immortal.utils.ItemRarityHelper;

/** The upgrade altar on the stand-in world: placed, used, filled, crafted, broken, saved; its screen on the client. */
class AltarTest {
    /**
     * Static, so JUnit makes one directory for the whole class, used as the game directory of the
     * single launch.
     */
    @TempDir
    static Path gameDir;
    static StandInLauncher launcher;
    static ServerLevel level;
    static Item iron, essence;
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final Minecraft client = Minecraft.m_91087_();
    ServerPlayer player;

    @BeforeAll
    static void launch() throws Exception {
        // Launched once for every test; because the levels outlive each test, placeAltar has to
        // clear them.
        launcher = StandInLauncher.launch(Dist.CLIENT, true, gameDir);
        level = launcher.serverLevel;
        iron = Items.f_42416_;
        essence = ItemRegistry.ARCANE_ESSENCE.get();
        // Fixed formats let tests compare plain strings: a chance of 40 formats as Chance: 40%, %%
        // giving the literal percent sign.
        Language.translations.put("altar.tip.chance", "Chance: %s%%");
        // The newline splits the tooltip into two components, which the last test reads as Needs:
        // and the material list.
        Language.translations.put("altar.tip.required_materials", "Needs:\n%s");
    }

    /** A server player next to a placed altar, and a client connected to it whose level has the altar too. */
    @BeforeEach
    void placeAltar() {
        // Entities, blocks and block entities left by the previous test are removed from both
        // levels, so each test sees only what this method adds.
        for (Level in : List.of(level, client.f_91073_)) {
            in.entities.clear();
            in.blocks.clear();
            in.blockEntities.clear();
        }
        // Sound checks compare the whole list, so it has to start empty.
        level.sounds.clear();
        player = new ServerPlayer(level);
        player.m_6034_(0, 64, 2);
        level.m_7967_(player);
        level.m_46597_(POS, ALTAR_BLOCK.get().m_49966_());
        // A new anonymous client player and game mode each test; the game mode holds the server
        // player, tying client actions to it.
        client.f_91074_ = new Player(client.f_91073_) {
        };
        client.f_91072_ = new MultiPlayerGameMode();
        client.f_91072_.serverPlayer = player;
        // The client level gets its own altar so its tile can be rendered and can receive the
        // update packet.
        client.f_91073_.m_46597_(POS, ALTAR_BLOCK.get().m_49966_());
    }

    AltarMenu open() {
        // The hit result is passed as null; the menu this opens is read back from the player's
        // f_36096_ and cast.
        ALTAR_BLOCK.get().m_6227_(ALTAR_BLOCK.get().m_49966_(), level, POS, player, InteractionHand.MAIN_HAND, null);
        return (AltarMenu) player.f_36096_;
    }

    /**
     * Yields null when the position holds no block entity and throws ClassCastException when it
     * holds some other kind.
     */
    static AltarBlockTile tile(Level in) {
        return (AltarBlockTile) in.m_7702_(POS);
    }

    static ItemStack stack(Item item, int count, ItemRarity rarity) {
        ItemStack stack = new ItemStack(item, count);
        // A null rarity leaves the stack without one, as the gems and materials need.
        if (rarity != null) ItemRarityHelper.setRarity(stack, rarity);
        return stack;
    }

    /** Puts a stack in a menu slot as a click does, if the slot takes it. */
    static boolean put(AltarMenu menu, int slot, ItemStack stack) {
        // Goes through the slot's own m_5857_ check, so GemSlot and the centre slot's rules apply
        // as they do in play.
        if (!menu.f_38839_.get(slot).m_5857_(stack)) return false;
        menu.f_38839_.get(slot).m_5852_(stack);
        return true;
    }

    /** A common elder wizard book with two gems in each gem slot and its materials: menu slots 36-44. */
    static ItemStack fill(AltarMenu menu) {
        // Slot 40 takes the book, slots 37, 39, 41 and 43 get two gems each, and 36, 38, 42 and 44
        // one material each; these map to tile slots 0 to 8.
        ItemStack book = stack(ELDER_WIZARD_BOOK.get(), 1, ItemRarity.COMMON);
        assertTrue(put(menu, 40, book));
        for (int slot : new int[] {37, 39, 41, 43}) assertTrue(put(menu, slot, stack(GEM.get(), 2, null)));
        List<Item> materials = List.of(essence, essence, iron, iron);
        // Unlike the book and gems, the material puts are not asserted.
        for (int i = 0; i < 4; i++) put(menu, new int[] {36, 38, 42, 44}[i], stack(materials.get(i), 1, null));
        return book;
    }

    /**
     * Sets the first count offsets in both levels; a count above the list's size makes subList
     * throw.
     */
    static void gemBlocks(int count) {
        for (BlockPos offset : AltarBlock.GEM_BLOCK_OFFSETS.subList(0, count)) {
            level.m_46597_(POS.m_121955_(offset), GEM_BLOCK.get().m_49966_());
            client.f_91073_.m_46597_(POS.m_121955_(offset), GEM_BLOCK.get().m_49966_());
        }
    }

    static void tick(int ticks) {
        // Only the server level advances; the client level is never ticked.
        for (int i = 0; i < ticks; i++) level.tick();
    }

    static GuiGraphics render(AltarScreen screen, int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        // Partial tick 0; the returned graphics hold the recorded tooltip and blits for the tests
        // to inspect.
        screen.m_88315_(graphics, mouseX, mouseY, 0);
        return graphics;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void craftButtonOnTheScreenRaisesRarityAndTakesMaterialsAndGems() {
        gemBlocks(9);
        ItemStack book = fill(open());
        // One tick is needed before the screen is read from client.f_91080_.
        tick(1);
        AltarScreen screen = (AltarScreen) client.f_91080_;
        Button button = (Button) screen.m_6702_().get(0);
        render(screen, 0, 0);
        assertTrue(button.f_93623_);

        // Clicks the button's own top-left corner with mouse button 0.
        assertTrue(screen.m_6375_(button.m_252754_(), button.m_252907_(), 0));
        tick(1);
        ItemStack[] slots = new ItemStack[9];
        for (int i = 0; i < 9; i++) slots[i] = tile(level).itemHandler.getStackInSlot(i);
        // Gem slots go from 2 to 1 and material slots from 1 to 0 while the book stays in tile
        // slot 4, so one gem per gem slot and every material is taken when crafting starts.
        assertEquals(List.of(0, 1, 0, 1, 1, 1, 0, 1, 0), java.util.Arrays.stream(slots).map(ItemStack::m_41613_).toList());
        assertEquals(List.of(SoundEvents.f_12053_), level.sounds);
        assertEquals(ItemRarity.COMMON, ItemRarityHelper.getRarity(book));
        // After 60 ticks in all since the click, the book becomes RARE and a second sound follows
        // the first.
        tick(59);
        assertEquals(ItemRarity.RARE, ItemRarityHelper.getRarity(book));
        assertEquals(List.of(SoundEvents.f_12053_, SoundEvents.f_12471_), level.sounds);

        tick(1);
        BlockEntityRenderer renderer = launcher.builtBlockEntityRenderers.get(ALTAR_BLOCK_TILE.get());
        // Renders the client tile with partial tick 0, a null buffer source and zero light and
        // overlay; the item renderer's recorded list shows the book was drawn.
        renderer.m_6922_(tile(client.f_91073_), 0, new PoseStack(), null, 0, 0);
        assertEquals(ELDER_WIZARD_BOOK.get(), client.m_91291_().rendered.get(0).m_41720_());
        // Crafting advances only on the server: the client level gets no ticker.
        assertNull(((AltarBlock) ALTAR_BLOCK.get()).m_142354_(client.f_91073_, ALTAR_BLOCK.get().m_49966_(), ALTAR_BLOCK_TILE.get()));
    }

    @Test
    void recipeNeedsFourGemsAndItsMaterialsAndTheCentreOnlyTakesImprovableItems() {
        AltarMenu menu = open();
        fill(menu);
        AltarBlockTile altar = tile(level);
        assertTrue(altar.isRecipeValid());
        // Emptying one gem slot is enough to make the recipe invalid.
        menu.f_38839_.get(43).m_5852_(ItemStack.f_41583_);
        assertFalse(altar.isRecipeValid());
        // A gem slot refuses iron.
        assertFalse(put(menu, 43, stack(iron, 1, null)));
        put(menu, 43, stack(GEM.get(), 1, null));
        // Slot 44 is a material slot, so this gem replaces its iron and the recipe stays invalid.
        put(menu, 44, stack(GEM.get(), 1, null));
        assertFalse(altar.isRecipeValid());

        menu.f_38839_.get(40).m_5852_(ItemStack.f_41583_);
        // The centre refuses a gem and a COMMON hammer but accepts a RARE one.
        assertFalse(put(menu, 40, stack(GEM.get(), 1, null)));
        assertFalse(put(menu, 40, stack(MECHANICAL_HAMMER.get(), 1, ItemRarity.COMMON)));
        assertTrue(put(menu, 40, stack(MECHANICAL_HAMMER.get(), 1, ItemRarity.RARE)));
    }

    @Test
    void breakingTheAltarDropsItsContents() {
        AltarMenu menu = open();
        fill(menu);
        // Replacing the altar with air removes its block entity and drops all nine slots: four gem
        // stacks of 2, or 8 gems, plus the book and four materials.
        level.m_46597_(POS, Blocks.AIR.m_49966_());
        assertNull(level.m_7702_(POS));
        List<ItemStack> drops = level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
        assertEquals(9, drops.size());
        assertEquals(8, drops.stream().filter(drop -> drop.m_150930_(GEM.get())).mapToInt(ItemStack::m_41613_).sum());
        // The menu still open on the player stops being valid once the altar is gone.
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void itemsAndProgressSurviveSaveAndLoadAndTheUpdatePacket() {
        gemBlocks(9);
        AltarMenu menu = open();
        fill(menu);
        // Button id 0 starts crafting through the menu directly, without the screen.
        menu.m_6366_(player, 0);
        // Thirty ticks is halfway through the 60 the craft test needs.
        tick(30);
        var saved = tile(level).m_187482_();

        // A fresh level gets the altar and the same nine gem blocks, so the loaded tile continues
        // under the same surroundings.
        ServerLevel loaded = new ServerLevel();
        loaded.m_46597_(POS, ALTAR_BLOCK.get().m_49966_());
        for (BlockPos offset : AltarBlock.GEM_BLOCK_OFFSETS.subList(0, 9)) loaded.m_46597_(POS.m_121955_(offset), GEM_BLOCK.get().m_49966_());
        tile(loaded).m_142466_(saved);
        // The gems charged at the start stay at 1 after loading and after the remaining 30 ticks,
        // so loading does not charge them again.
        assertEquals(1, tile(loaded).itemHandler.getStackInSlot(1).m_41613_());
        for (int i = 0; i < 30; i++) loaded.tick();
        ItemStack upgraded = tile(loaded).getHeldItem();
        assertEquals(ELDER_WIZARD_BOOK.get(), upgraded.m_41720_());
        assertEquals(ItemRarity.RARE, ItemRarityHelper.getRarity(upgraded));
        assertEquals(1, tile(loaded).itemHandler.getStackInSlot(1).m_41613_());

        // Passing a null connection, the client tile takes the loaded tile's update packet and
        // ends up holding the RARE book.
        tile(client.f_91073_).onDataPacket(null, tile(loaded).getUpdatePacket());
        assertEquals(ItemRarity.RARE, ItemRarityHelper.getRarity(tile(client.f_91073_).getHeldItem()));
    }

    @Test
    void shiftClickMovesStacksIntoAndOutOfTheAltar() {
        // Inventory slot 9 is menu slot 0; shift-clicking it moves all 5 iron into tile slot 0,
        // which is menu slot 36.
        player.m_150109_().f_35974_.set(9, stack(iron, 5, null));
        AltarMenu menu = open();
        assertEquals(5, menu.m_7648_(player, 0).m_41613_());
        assertTrue(player.m_150109_().f_35974_.get(9).m_41619_());
        assertEquals(5, tile(level).itemHandler.getStackInSlot(0).m_41613_());

        // Shift-clicking slot 36 merges its 5 iron into the 2 in inventory slot 0, giving 7; a
        // second shift-click on the now empty slot returns an empty stack.
        player.m_150109_().f_35974_.set(0, stack(iron, 2, null));
        assertEquals(5, menu.m_7648_(player, 36).m_41613_());
        assertEquals(7, player.m_150109_().f_35974_.get(0).m_41613_());
        assertTrue(tile(level).itemHandler.getStackInSlot(0).m_41619_());
        assertTrue(menu.m_7648_(player, 36).m_41619_());
    }

    @Test
    void screenButtonIsOffWhileCraftingOrForLegendaryAndTooltipsShowChanceAndMaterials() {
        // With three gem blocks instead of nine, the tooltip reads Chance: 40%.
        gemBlocks(3);
        AltarMenu menu = open();
        fill(menu);
        menu.m_6366_(player, 0);
        // Two ticks after starting, crafting is under way, so the button must be inactive.
        tick(2);
        AltarScreen screen = (AltarScreen) client.f_91080_;
        Button button = (Button) screen.m_6702_().get(0);
        // A 480 by 270 screen with a 176 by 166 container gives left 152 and top 52.
        int left = (480 - 176) / 2, top = (270 - 166) / 2;
        GuiGraphics graphics = render(screen, left + 10, top + 100);
        assertFalse(button.f_93623_);
        assertEquals(List.of("Chance: 40%"), graphics.tooltip.stream().map(Component::getString).toList());
        assertEquals(3, graphics.blits.stream().filter(blit -> blit.v() == 323).count());
        assertTrue(graphics.blits.stream().noneMatch(blit -> blit.u() == 0 && (blit.v() == 272 || blit.v() == 294)));
        // At (235, 53), from u 52 and v 272, a width of 10 and a height of 0 are expected two
        // ticks into crafting.
        assertTrue(graphics.blits.contains(new GuiGraphics.Blit(AltarScreen.TEXTURE, (480 - 229) / 2 + 110, (270 - 255) / 2 + 46, 52, 272, 10, 0)));

        // The gap between the inventory rows and the hotbar is on the background: the carried stack stays.
        menu.m_142503_(stack(GEM.get(), 1, null));
        screen.m_6375_(left + 9, top + 184, 0);
        assertTrue(player.dropped.isEmpty());
        // A click at (0, 0), outside the container, drops the carried gem.
        screen.m_6375_(0, 0, 0);
        assertEquals(GEM.get(), player.dropped.get(0).m_41720_());

        // Past the 60 ticks crafting has ended, so a LEGENDARY book is then set in the centre.
        tick(60);
        menu.f_38839_.get(40).m_5852_(stack(ELDER_WIZARD_BOOK.get(), 1, ItemRarity.LEGENDARY));
        tick(1);
        graphics = render(screen, left + 154, top + 15);
        assertFalse(button.f_93623_);
        // For a LEGENDARY item the button stays off and the material tooltip lists none.
        assertEquals(List.of("Needs:", "Отсутствуют"), graphics.tooltip.stream().map(Component::getString).toList());
    }
}
