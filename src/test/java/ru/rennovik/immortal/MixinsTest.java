/*
 * Checks the mod's mixins by watching what vanilla goals and screens do once they run. A helper
 * spawns a ServerPlayer at a given x, gives it a 1000-tick effect instance and can dress it in the
 * full inquisitor set. Each test then asks a vanilla goal or screen to act and checks the outcome.
 * The class uses the server level shared through ServerWorldTest, so the targeting test first
 * clears the level's entity list; otherwise players left by other tests could become candidates.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.mixins.NearestAttackableTargetGoalAccessor;
import ru.rennovik.immortal.utils.ItemRarityHelper;

/**
 * The mod's mixins, applied by the transforming class loader that the build starts the tests in.
 */
class MixinsTest extends ServerWorldTest {

    /**
     * The player is added to the level before anything else, so goals that search the level can
     * find it. With inquisitorSet true, every ArmorItem.Type value gets its own piece with rarity
     * RARE, which makes a whole set. With inquisitorSet false, the player carries only the effect.
     */
    private static ServerPlayer playerWithBadOmen(boolean inquisitorSet, double x) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(x, 0, 0);
        level.m_7967_(player);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 1000, 0));
        if (inquisitorSet) {
            for (ArmorItem.Type type : ArmorItem.Type.values()) {
                ItemStack piece = new ItemStack(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.get(type).get());
                ItemRarityHelper.setRarity(piece, ItemRarity.RARE);
                player.m_8061_(type.m_266308_(), piece);
            }
        }
        return player;
    }

    @Test
    void raidersAndEvokersLeaveThePlayerInTheInquisitorSetAlone() {
        level.entities.clear();
        Evoker evoker = new Evoker(null, level);
        level.m_7967_(evoker);
        Player inquisitor = playerWithBadOmen(true, 2);
        NearestAttackableTargetGoal<Player> target = new NearestAttackableTargetGoal<>(evoker, Player.class, true);
        AvoidEntityGoal<Player> avoid = new AvoidEntityGoal<>(evoker, Player.class, 8, 0.6, 1.0);
        assertFalse(target.m_8036_());
        assertFalse(avoid.m_8036_());

        // Removing the inquisitor before the plain player spawns leaves the plain player as the
        // only candidate. The target read back through the accessor must therefore be that exact
        // instance, and the avoid goal must now start.
        level.entities.remove(inquisitor);
        Player plain = playerWithBadOmen(false, 2);
        assertTrue(target.m_8036_());
        assertSame(plain, ((NearestAttackableTargetGoalAccessor) target).getTarget());
        assertTrue(avoid.m_8036_());
    }

    @Test
    void inventoryScreenHidesTheModsEffects() {
        ServerPlayer player = playerWithBadOmen(false, 0);
        player.m_7292_(new MobEffectInstance(RegisterManagerEffects.BURIAL_EFFECT.get(), 60, 0));
        Minecraft.m_91087_().f_91074_ = player;
        EffectRenderingInventoryScreen<AbstractContainerMenu> screen =
                new EffectRenderingInventoryScreen<>(null, player.m_150109_(), Component.m_237113_("")) {
                    // The m_7286_ override has an empty body, so it adds nothing to
                    // graphics.blits. The single blit counted after m_88315_ must therefore come
                    // from the rest of the screen's drawing.
                    @Override
                    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
                    }
                };
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        // One effect background each drawn effect: bad omen's, not the burial's.
        assertEquals(1, graphics.blits.size(), graphics.blits.toString());
    }
}
