/*
 * Tests each armor set's skill on a player in the level inherited from ServerWorldTest. Each test
 * equips pieces, advances the game with tick(n), and then checks effects, health, sounds, spawned
 * entities and mob targets. The @BeforeEach hook empties the level's entity and sound lists and
 * spawns a new player at the origin, so no entity or sound from one test leaks into the next.
 * inquisitorSaveWorksOncePerCooldown calls that hook again mid-test to get the same clean start.
 * Most tests use RARE pieces, since commonPiecesGiveNoSkill shows that COMMON messenger pieces
 * never raise a shield.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.*;

import com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ru.rennovik.immortal.client.sounds.RegisterManagerSound;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.entity.FireSoulEntity;
import ru.rennovik.immortal.entity.GearEntity;
import ru.rennovik.immortal.item.armor.AbstractRarityArmor;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.utils.ItemRarityHelper;

import static ru.rennovik.immortal.item.RegisterManagerItems.*;

/** The six armor sets on the stand-in world: a player puts pieces on, the game ticks, something attacks. */
class ArmorSetsTest extends ServerWorldTest {
    /**
     * Replaced before every test; tests that need a second player spawn it on their own at another
     * x.
     */
    ServerPlayer player;

    @BeforeEach
    void newPlayer() {
        // Both lists are cleared before the spawn, so checks such as "exactly one FireSoulEntity"
        // or "this sound was heard" only see what the current test caused.
        level.entities.clear();
        level.sounds.clear();
        player = spawn(new ServerPlayer(level), 0, 0, 0);
    }

    /**
     * Every call makes a new stack, so pieces never share a tag, and the rarity is written onto it
     * before it is returned.
     */
    static ItemStack piece(ArmorSet<?> set, ArmorItem.Type type, ItemRarity rarity) {
        ItemStack stack = new ItemStack(set.get(type).get());
        ItemRarityHelper.setRarity(stack, rarity);
        return stack;
    }

    /**
     * Loops over every ArmorItem.Type, passing type.m_266308_() with that type's piece, so the
     * player ends with a whole set in one rarity.
     */
    void equip(ArmorSet<?> set, ItemRarity rarity) {
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            player.m_8061_(type.m_266308_(), piece(set, type, rarity));
        }
    }

    /**
     * y and z stay 0, so x alone sets the golem's distance from the player at the origin and from
     * any other entity on the x axis.
     */
    static IronGolem golem(double x) {
        return spawn(new IronGolem(null, level), x, 0, 0);
    }

    @Test
    void inquisitorSurvivesLethalHitAndTurnsGolemsAndVillagers() {
        equip(DARK_ORDEN_INQUISITOR_SET, ItemRarity.RARE);
        // The 1800 ticks let the skill come off cooldown first; inquisitorSaveWorksOncePerCooldown
        // shows the same hit kills when this wait is skipped.
        tick(1800);
        // The 100-point hit reports damage dealt, yet the player lives on at exactly 1 health with
        // three effects checked by amplifier or duration, a sound, and the skill now on cooldown.
        assertTrue(player.m_6469_(player.m_269291_().m_269318_(), 100));
        assertTrue(player.m_6084_());
        assertEquals(1.0F, player.m_21223_());
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
        assertEquals(900, player.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(800, player.m_21124_(MobEffects.f_19607_).m_19557_());
        assertEquals(1, player.m_21124_(MobEffects.f_19617_).m_19564_());
        assertTrue(level.sounds.contains(SoundEvents.f_12513_));
        assertFalse(AbstractRarityArmor.isArmorNotCooldown(player));

        // other stands 50 blocks out with one COMMON inquisitor boots stack put at index 3 of
        // other.m_150109_().f_35974_. The golems at 70 and 80 are 20 and 30 blocks from it, so
        // only the nearer one takes other as target.
        ServerPlayer other = spawn(new ServerPlayer(level), 50, 0, 0);
        other.m_150109_().f_35974_.set(3, piece(DARK_ORDEN_INQUISITOR_SET, ArmorItem.Type.BOOTS, ItemRarity.COMMON));
        IronGolem near = golem(70), far = golem(80);
        Villager villager = spawn(new Villager(null, level), 51, 0, 0);
        tick(1);
        assertSame(other, near.m_5448_());
        assertNull(far.m_5448_());
        // The villager at 51 refuses other but accepts the player, who is 51 blocks away wearing
        // the full RARE set.
        assertFalse(other.interactOn(villager, InteractionHand.MAIN_HAND));
        assertTrue(player.interactOn(villager, InteractionHand.MAIN_HAND));
        // With creative set on other, a golem spawned only 10 blocks from it stays without a
        // target.
        other.creative = true;
        IronGolem later = golem(60);
        tick(1);
        assertNull(later.m_5448_());
    }

    @Test
    void elderWizardBuysShieldWithManaAndHitsCostLevels() {
        equip(ELDER_WIZARD_SET, ItemRarity.RARE);
        // Each shield layer costs 60 mana, so 200 drops to 140 after the first layer and 80 after
        // the second.
        MagicData.getPlayerMagicData(player).setMana(200);
        // The first layer appears on tick 400, not 399. Another 400 ticks raise the amplifier from
        // 0 to 1.
        tick(399);
        assertFalse(player.m_21023_(RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get()));
        tick(1);
        assertEquals(0, player.m_21124_(RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get()).m_19564_());
        assertEquals(140, MagicData.getPlayerMagicData(player).getMana());
        tick(400);
        assertEquals(1, player.m_21124_(RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get()).m_19564_());
        assertEquals(80, MagicData.getPlayerMagicData(player).getMana());

        // The golem attack is absorbed whole: health stays at 20, the amplifier drops from 1 to 0,
        // a shield sound plays and the cooldown starts.
        assertFalse(golem(2).m_7327_(player));
        assertEquals(20.0F, player.m_21223_());
        assertEquals(0, player.m_21124_(RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get()).m_19564_());
        assertTrue(level.sounds.contains(RegisterManagerSound.SHIELD_DEATH_2.get()));
        assertFalse(AbstractRarityArmor.isArmorNotCooldown(player));
        // a hit of another kind is not blocked
        assertTrue(player.m_6469_(player.m_269291_().m_269318_(), 3));
        // 20 minus 3 leaves 17, so this hit got through even though layer 0 was still active.
        assertEquals(17.0F, player.m_21223_());

        // Putting ItemStack.f_41583_ in HEAD breaks the set, and the shield effect is gone at
        // once, with no tick in between.
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        assertFalse(player.m_21023_(RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get()));
    }

    @Test
    void elementalistSoulCirclesOwnerAppliesElementAndVanishes() {
        equip(ELEMENTALIST_SET, ItemRarity.RARE);
        // Within 1200 ticks one FireSoulEntity exists, and its owner is this player.
        tick(1200);
        FireSoulEntity soul = (FireSoulEntity) level.entities.stream().filter(e -> e instanceof FireSoulEntity).findFirst().orElseThrow();
        assertSame(player, soul.m_269323_());
        tick(20);
        // After 20 more ticks the soul is sqrt(13), about 3.61 blocks, from the player, within a
        // tolerance of 0.2.
        assertEquals(Math.sqrt(13), soul.m_20182_().m_82554_(player.m_20182_()), 0.2);

        IronGolem target = golem(3);
        // The soul's hit leaves the golem with 200 remainingFireTicks, and one tick later the soul
        // has left the level.
        assertTrue(soul.m_7327_(target));
        assertEquals(200, target.remainingFireTicks);
        tick(1);
        assertFalse(level.entities.contains(soul));

        // Another 1200 ticks bring back exactly one soul. Removing the FEET piece then clears it
        // within a single tick.
        tick(1200);
        assertEquals(1, level.entities.stream().filter(e -> e instanceof FireSoulEntity).count());
        player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        tick(1);
        assertTrue(level.entities.stream().noneMatch(e -> e instanceof FireSoulEntity));
    }

    @Test
    void engineerGearOnFreeGroundGivesAbsorption() {
        // A 19 by 19 floor of Blocks.f_50089_ at y = -1 around the origin; the gear must then sit
        // at y 0 with that block directly beneath it.
        for (int x = -9; x <= 9; x++)
            for (int z = -9; z <= 9; z++) level.blocks.put(new BlockPos(x, -1, z), Blocks.f_50089_.m_49966_());
        equip(ENGINEER_SET, ItemRarity.RARE);
        tick(400);
        GearEntity gear = (GearEntity) level.entities.stream().filter(e -> e instanceof GearEntity).findFirst().orElseThrow();
        assertSame(player, gear.getOwner());
        assertEquals(0, gear.m_20186_());
        assertEquals(Blocks.f_50089_, level.m_8055_(gear.m_20183_().m_7495_()).m_60734_());
        assertTrue(level.sounds.contains(SoundEvents.f_12471_));

        // Moving the player onto the gear's coordinates and ticking once sets player.m_6103_() to
        // 2.0 and removes the gear from the level.
        player.m_6034_(gear.m_20185_(), gear.m_20186_(), gear.m_20189_());
        tick(1);
        assertEquals(2.0F, player.m_6103_());
        assertFalse(level.entities.contains(gear));
    }

    @Test
    void messengerShieldCancelsOneAttackThenCoolsDown() {
        equip(MECHANICAL_MESSENGER_SET, ItemRarity.RARE);
        // The shield first appears on tick 500, not 499.
        tick(499);
        assertFalse(player.m_21023_(RegisterManagerEffects.SHIELD_EFFECT.get()));
        tick(1);
        assertTrue(player.m_21023_(RegisterManagerEffects.SHIELD_EFFECT.get()));
        // The first 5-point hit is cancelled, with health left at 20 and the cooldown started. The
        // very next hit of the same kind goes through.
        assertFalse(player.m_6469_(player.m_269291_().m_269318_(), 5));
        assertEquals(20.0F, player.m_21223_());
        assertTrue(level.sounds.contains(SoundEvents.f_11668_));
        assertFalse(AbstractRarityArmor.isArmorNotCooldown(player));
        assertTrue(player.m_6469_(player.m_269291_().m_269318_(), 5));
        // Twenty ticks later the shield effect itself is gone as well.
        tick(20);
        assertFalse(player.m_21023_(RegisterManagerEffects.SHIELD_EFFECT.get()));
    }

    @Test
    void unholyKnightOnlyForTheCursedAndAreaWithersMobs() {
        // A player without the cursed ring, at x 30, uses the helmet from the main hand; useItem
        // returns null and the HEAD slot stays empty.
        ServerPlayer plain = spawn(new ServerPlayer(level), 30, 0, 0);
        plain.m_8061_(EquipmentSlot.MAINHAND, piece(UNHOLY_KNIGHT_SET, ArmorItem.Type.HELMET, ItemRarity.RARE));
        assertNull(plain.useItem(InteractionHand.MAIN_HAND));
        assertTrue(plain.m_6844_(EquipmentSlot.HEAD).m_41619_());

        // Once SuperpositionHandler.CURSED_RING is at inventory index 5, using each piece from the
        // main hand succeeds and the whole set ends up worn.
        player.m_150109_().f_35974_.set(5, new ItemStack(SuperpositionHandler.CURSED_RING));
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            player.m_8061_(EquipmentSlot.MAINHAND, piece(UNHOLY_KNIGHT_SET, type, ItemRarity.RARE));
            assertNotNull(player.useItem(InteractionHand.MAIN_HAND));
        }
        assertTrue(AbstractRarityArmor.isWornFullSetWithSkillEquals(player, UNHOLY_KNIGHT_SET));
        tick(1800);
        Villager villager = spawn(new Villager(null, level), 1, 0, 0);
        IronGolem attacker = golem(10);
        // After the cooldown wait, the golem's hit gives the player UNHOLY_EFFECT. The villager 1
        // block away gets both effects, while the attacker 10 blocks away and the player get no
        // MobEffects.f_19615_.
        attacker.m_7327_(player);
        tick(1);
        assertTrue(player.m_21023_(RegisterManagerEffects.UNHOLY_EFFECT.get()));
        assertTrue(villager.m_21023_(MobEffects.f_19615_));
        assertTrue(villager.m_21023_(MobEffects.f_19597_));
        assertFalse(attacker.m_21023_(MobEffects.f_19615_));
        assertFalse(player.m_21023_(MobEffects.f_19615_));

        // Each holder's area is centred on itself, and an effect removed early leaves no centre behind.
        Villager farVillager = spawn(new Villager(null, level), 31, 0, 0);
        // plain, at x 30, gets the effect directly, and the villager at 31 is one block from plain
        // but 31 from the player, so the area follows plain.
        plain.m_7292_(new MobEffectInstance(RegisterManagerEffects.UNHOLY_EFFECT.get(), 100));
        tick(1);
        assertTrue(farVillager.m_21023_(MobEffects.f_19615_));
        // The player's effect is removed early, the player moves to x 60 and the effect is applied
        // again. The villager at 61 is then affected, so the area centres on the new position.
        player.m_21195_(RegisterManagerEffects.UNHOLY_EFFECT.get());
        player.m_6034_(60, 0, 0);
        Villager newVillager = spawn(new Villager(null, level), 61, 0, 0);
        player.m_7292_(new MobEffectInstance(RegisterManagerEffects.UNHOLY_EFFECT.get(), 100));
        tick(1);
        assertTrue(newVillager.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void commonPiecesGiveNoSkill() {
        equip(MECHANICAL_MESSENGER_SET, ItemRarity.COMMON);
        // COMMON pieces report no cooldown. Even after 600 ticks, past the 500 at which RARE
        // pieces raise the shield, they give no SHIELD_EFFECT.
        assertTrue(AbstractRarityArmor.isArmorNotCooldown(player));
        tick(600);
        assertFalse(player.m_21023_(RegisterManagerEffects.SHIELD_EFFECT.get()));
    }

    @Test
    void inquisitorSaveWorksOncePerCooldown() {
        equip(DARK_ORDEN_INQUISITOR_SET, ItemRarity.RARE);
        // With no wait, the RARE set's save is not ready and 100 damage kills.
        player.m_6469_(player.m_269291_().m_269318_(), 100);
        assertFalse(player.m_6084_());
        // A fresh player in a cleared level gets EPIC pieces. After 1800 ticks it survives the
        // first lethal hit, but a second hit right after kills, because the save is then cooling
        // down.
        newPlayer();
        equip(DARK_ORDEN_INQUISITOR_SET, ItemRarity.EPIC);
        tick(1800);
        player.m_6469_(player.m_269291_().m_269318_(), 100);
        assertTrue(player.m_6084_());
        player.m_6469_(player.m_269291_().m_269318_(), 100);
        assertFalse(player.m_6084_());
    }
}
