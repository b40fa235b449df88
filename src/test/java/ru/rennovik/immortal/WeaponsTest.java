/*
 * Runs six mod weapons on the shared server level. Before each test the entity, sound and
 * explosion lists are emptied, the client player is unset and a new player is spawned at the
 * origin. Helpers put a stack of a given rarity in the main hand, spawn iron golems, post
 * spell-cast events and read the item cooldown. Most checks tick the level and compare health,
 * effect durations and entity counts with numbers traced from each weapon's behaviour.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.*;
import static ru.rennovik.immortal.item.RegisterManagerItems.*;

import com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler;
import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ru.rennovik.immortal.client.sounds.RegisterManagerSound;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.entity.ClockworkArea;
import ru.rennovik.immortal.entity.CustomLightningBolt;
import ru.rennovik.immortal.entity.ElderWizardBookSoul;
import ru.rennovik.immortal.entity.projectiles.AbstractMagicProjectile;
import ru.rennovik.immortal.entity.projectiles.FireProjectile;
import ru.rennovik.immortal.entity.projectiles.IceProjectile;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.weapons.MechanicalHammer;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;
import ru.rennovik.immortal.utils.ItemRarityHelper;

/** The six weapons on the stand-in world: a player holds one, uses it, hits with it, casts spells, the game ticks. */
class WeaponsTest extends ServerWorldTest {
    ServerPlayer player;

    @BeforeEach
    void newPlayer() {
        level.entities.clear();
        level.sounds.clear();
        level.explosions.clear();
        // The client player is unset so that one left by an earlier test cannot carry over. The
        // staff test sets its own client player to collect particles.
        Minecraft.m_91087_().f_91074_ = null;
        player = spawn(new ServerPlayer(level), 0, 0, 0);
    }

    ItemStack hold(RegistryObject<? extends Item> weapon, ItemRarity rarity) {
        ItemStack stack = new ItemStack(weapon.get());
        ItemRarityHelper.setRarity(stack, rarity);
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        return stack;
    }

    /**
     * Attributes.f_22276_ is set to 100 and health to the argument. Health 1 makes a golem that
     * any hit kills; 100 leaves room to count several hits.
     */
    static IronGolem golem(double x, float health) {
        IronGolem golem = spawn(new IronGolem(null, level), x, 0, 0);
        golem.setBaseValue(Attributes.f_22276_, 100);
        golem.m_21153_(health);
        return golem;
    }

    <T extends Entity> List<T> all(Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    void cast(int times) {
        for (int i = 0; i < times; i++) MinecraftForge.EVENT_BUS.post(new SpellOnCastEvent(player));
    }

    boolean coolingDown(RegistryObject<? extends Item> weapon) {
        return player.m_36335_().m_41519_(weapon.get());
    }

    @Test
    void inquisitorSwordMarksAMobTargetingThePlayerButNoBoss() {
        hold(DARK_INQUISITOR_SWORD, ItemRarity.RARE);
        // Boss and mob target the player, idle never does, and later starts targeting only after
        // the first mark. One tick lets the sword act. Only mob is marked, because boss carries
        // the forge:bosses tag, and the sound and cooldown start in that same tick.
        IronGolem boss = golem(2, 20), idle = golem(3, 20), mob = golem(4, 20), later = golem(5, 20);
        boss.m_6710_(player);
        boss.m_6095_().tags.add(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bosses")));
        mob.m_6710_(player);
        tick(1);
        var mark = RegisterManagerEffects.INQUISITOR_MARK_EFFECT.get();
        assertFalse(boss.m_21023_(mark) || idle.m_21023_(mark));
        assertTrue(mob.m_21023_(mark));
        assertTrue(level.sounds.contains(SoundEvents.f_11862_));
        assertTrue(coolingDown(DARK_INQUISITOR_SWORD));

        player.attack(mob);
        // The marked mob loses 2 + 9 + 3 = 14 per hit, so the second hit kills it from 6 health.
        // The player, set to 10, ends at 14 and gets a 360-tick effect.
        assertEquals(20 - (2 + 9 + 3), mob.m_21223_());
        player.m_21153_(10);
        player.attack(mob);
        assertFalse(mob.m_6084_());
        assertEquals(14, player.m_21223_());
        assertEquals(360, player.m_21124_(MobEffects.f_19600_).m_19557_());

        later.m_6710_(player);
        // After 799 more ticks, 800 since the start, later is still unmarked; on the next tick it
        // is marked. Within 199 ticks the mark is gone and a 180-tick effect remains.
        tick(799);
        assertFalse(later.m_21023_(mark));
        tick(1);
        assertTrue(later.m_21023_(mark));
        tick(199);
        assertFalse(later.m_21023_(mark));
        assertEquals(180, later.m_21124_(MobEffects.f_19600_).m_19557_());
    }

    @Test
    void elderWizardBookSummonsSoulsEveryFifthCast() {
        hold(ELDER_WIZARD_BOOK, ItemRarity.RARE);
        // Four casts and 30 ticks summon nothing. The fifth cast summons one soul on the next tick
        // and two more within 20 ticks, 3 in all. Five further casts while those live add none and
        // play no sound.
        cast(4);
        tick(30);
        assertTrue(all(ElderWizardBookSoul.class).isEmpty());
        cast(1);
        tick(1);
        assertEquals(1, all(ElderWizardBookSoul.class).size());
        assertTrue(level.sounds.contains(RegisterManagerSound.ARCANE_MISSILE.get()));
        tick(20);
        assertEquals(3, all(ElderWizardBookSoul.class).size());

        level.sounds.clear();
        cast(5);
        tick(30);
        assertEquals(3, all(ElderWizardBookSoul.class).size());
        assertFalse(level.sounds.contains(RegisterManagerSound.ARCANE_MISSILE.get()));

        ElderWizardBookSoul soul = all(ElderWizardBookSoul.class).get(0);
        assertSame(player, soul.m_269323_());
        IronGolem target = golem(2, 20);
        // One soul hit deals 1.05 and plays FROST_NOVA, and that soul leaves the level on the next
        // tick, leaving 2.
        assertTrue(soul.m_7327_(target));
        assertEquals(20 - 1.05F, target.m_21223_(), 1e-4);
        assertTrue(level.sounds.contains(RegisterManagerSound.FROST_NOVA.get()));
        tick(1);
        assertEquals(2, all(ElderWizardBookSoul.class).size());
    }

    @Test
    void elementalistStaffShootsAProjectileThatHitsWithItsElement() {
        hold(ELEMENTALIST_STAFF, ItemRarity.RARE);
        // A use costs 60 of the 100 mana. The projectile's class decides the checks: fire sets 100
        // fire ticks, ice sets 250 on m_146891_, and any other gives a 100-tick effect. Each hit
        // deals 2 + 1.05 and spawns 40 particles on the client level.
        MagicData.getPlayerMagicData(player).setMana(100);
        IronGolem target = spawn(new IronGolem(null, level), 0, 0, 6);
        Player client = new Player(Minecraft.m_91087_().f_91073_) {};
        Minecraft.m_91087_().f_91074_ = client;
        Minecraft.m_91087_().f_91073_.particles.clear();

        assertNotNull(player.useItem(InteractionHand.MAIN_HAND));
        assertEquals(40, MagicData.getPlayerMagicData(player).getMana());
        assertTrue(level.sounds.contains(RegisterManagerSound.FIREBALL.get()));
        assertTrue(coolingDown(ELEMENTALIST_STAFF));
        AbstractMagicProjectile projectile = all(AbstractMagicProjectile.class).get(0);
        assertSame(player, projectile.m_19749_());
        while (level.entities.contains(projectile)) tick(1);

        assertEquals(20 - (2 + 1.05F), target.m_21223_(), 1e-4);
        if (projectile instanceof FireProjectile) assertEquals(100, target.remainingFireTicks);
        else if (projectile instanceof IceProjectile) assertEquals(250, target.m_146891_());
        else assertEquals(100, target.m_21124_(MobEffects.f_19614_).m_19557_());
        assertEquals(40, Minecraft.m_91087_().f_91073_.particles.size());
    }

    @Test
    void elementalistStaffNeedsManaAndCoolsDownAndItsShotFliesSixteenBlocks() {
        hold(ELEMENTALIST_STAFF, ItemRarity.RARE);
        // 59 mana is one short of 60, so the player gets a red message, keeps the mana, fires
        // nothing and the staff does not cool down. With 200 mana one shot costs 60, and a second
        // use straight away returns null. The shot still exists after 22 ticks and is gone on the
        // 23rd.
        MagicData.getPlayerMagicData(player).setMana(59);
        assertNotNull(player.useItem(InteractionHand.MAIN_HAND));
        MutableComponent message = (MutableComponent) player.messages.get(0);
        assertEquals("Недостаточно маны!", message.getString());
        assertEquals(ChatFormatting.RED, message.style.format);
        assertEquals(59, MagicData.getPlayerMagicData(player).getMana());
        assertTrue(all(AbstractMagicProjectile.class).isEmpty());
        assertFalse(coolingDown(ELEMENTALIST_STAFF));

        MagicData.getPlayerMagicData(player).setMana(200);
        player.useItem(InteractionHand.MAIN_HAND);
        assertNull(player.useItem(InteractionHand.MAIN_HAND));
        assertEquals(140, MagicData.getPlayerMagicData(player).getMana());
        tick(22);
        assertEquals(1, all(AbstractMagicProjectile.class).size());
        tick(1);
        assertTrue(all(AbstractMagicProjectile.class).isEmpty());
    }

    @Test
    void engineerStaffSlowsMarkedTargetsInItsAreaAndExplodesThem() {
        hold(ENGINEER_STAFF, ItemRarity.RARE);
        IronGolem target = golem(2, 100);
        var slowdown = RegisterManagerEffects.TIME_SLOWDOWN_EFFECT.get();
        // The hit gives a 200-tick time mark, and using the staff creates one ClockworkArea and
        // starts the cooldown. After 30 ticks the slowdown has 91 ticks left. An x velocity of 0.6
        // then becomes 0.6 * (91 - 60) / 60 = 0.31 on the next tick.
        player.attack(target);
        assertEquals(200, target.m_21124_(RegisterManagerEffects.TIME_MARK_EFFECT.get()).m_19557_());
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, all(ClockworkArea.class).size());
        assertTrue(coolingDown(ENGINEER_STAFF));
        tick(30);
        assertEquals(91, target.m_21124_(slowdown).m_19557_());
        target.m_20334_(0.6, 0, 0);
        tick(1);
        assertEquals(0.6 * (91 - 60) / 60, target.m_20184_().f_82479_, 1e-6);
        tick(25);
        // By tick 56 the area has played its sound 4 times, and 4 ticks later it has left the
        // level.
        assertEquals(4, level.sounds.stream().filter(sound -> sound == SoundEvents.f_12052_).count());
        tick(4);
        assertTrue(all(ClockworkArea.class).isEmpty());

        // A hit on the still-slowed target causes a power 2 explosion with interaction NONE and
        // clears the slowdown. Health ends at 100 minus two hits of 2 + 7 minus 29.
        player.attack(target);
        Level.Explosion explosion = level.explosions.get(0);
        assertEquals(2.0F, explosion.power());
        assertEquals(Level.ExplosionInteraction.NONE, explosion.interaction());
        assertFalse(target.m_21023_(slowdown));
        assertEquals(100 - 2 * (2 + 7) - 29, target.m_21223_());
    }

    @Test
    void mechanicalHammerCallsLightningTwentyTicksAfterAHit() {
        hold(MECHANICAL_HAMMER, ItemRarity.RARE);
        IronGolem target = golem(2, 20);
        player.attack(target);
        // The hit applies amplifier 2 for 60 ticks and 11 damage. After 19 ticks there is no bolt;
        // on the 20th a bolt appears, deals 7 more and plays its sound.
        assertEquals(2, target.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(60, target.m_21124_(MobEffects.f_19597_).m_19557_());
        assertTrue(coolingDown(MECHANICAL_HAMMER));
        tick(19);
        assertTrue(all(CustomLightningBolt.class).isEmpty());
        assertEquals(20 - 11, target.m_21223_());
        tick(1);
        assertEquals(1, all(CustomLightningBolt.class).size());
        assertEquals(20 - 11 - 7, target.m_21223_());
        assertTrue(level.sounds.contains(SoundEvents.f_12090_));
    }

    @Test
    void mechanicalHammerWithoutSkillBecomesRareAtAHundredKills() {
        ItemStack hammer = hold(MECHANICAL_HAMMER, ItemRarity.COMMON);
        // Starting from 98 kills, the first golem (20 health) survives the hit. The second kill
        // makes 99 and leaves the hammer COMMON. The third makes 100 and turns it RARE with a
        // green message.
        hammer.m_41784_().m_128405_("killCount", 98);
        player.attack(golem(2, 20));
        player.attack(golem(2, 1));
        assertEquals(ItemRarity.COMMON, ItemRarityHelper.getRarity(hammer));
        player.attack(golem(2, 1));
        assertEquals(100, MechanicalHammer.getKillCount(hammer));
        assertEquals(ItemRarity.RARE, ItemRarityHelper.getRarity(hammer));
        MutableComponent message = (MutableComponent) player.messages.get(0);
        assertEquals("Ваш молот улучшен!", message.getString());
        assertEquals(ChatFormatting.GREEN, message.style.format);
    }

    @Test
    void unholyMaceBuriesATargetOfTheCursedOneAndRaisesItLater() {
        // The mace's m_43299_ is the COMMON tier's m_6631_ plus 2. Each mace test puts a
        // CURSED_RING in slot 5 of f_35974_ before the player attacks.
        assertEquals(RarityTiers.COMMON.m_6631_() + 2, UNHOLY_KNIGHT_MACE.get().m_43299_());
        player.m_150109_().f_35974_.set(5, new ItemStack(SuperpositionHandler.CURSED_RING));
        hold(UNHOLY_KNIGHT_MACE, ItemRarity.RARE);
        IronGolem target = golem(2, 100);
        target.m_20334_(1, 0, 0);
        // The hit buries the target: y goes from 0 to -1, x velocity is zeroed on the next tick,
        // and it loses 10 at once plus 1 per tick. Sixty ticks after the hit it is back at y 0
        // with 100 - 10 - 60 health.
        player.attack(target);
        assertTrue(target.m_21023_(RegisterManagerEffects.BURIAL_EFFECT.get()));
        assertEquals(-1, target.m_20186_());
        assertTrue(coolingDown(UNHOLY_KNIGHT_MACE));
        tick(1);
        assertEquals(0, target.m_20184_().f_82479_);
        assertEquals(100 - 10 - 1, target.m_21223_());
        tick(58);
        assertEquals(-1, target.m_20186_());
        tick(1);
        assertEquals(0, target.m_20186_());
        assertEquals(100 - 10 - 60, target.m_21223_());
    }

    @Test
    void unholyMaceBonusGrowsOnBuriedKillsUntilThirteen() {
        player.m_150109_().f_35974_.set(5, new ItemStack(SuperpositionHandler.CURSED_RING));
        ItemStack mace = hold(UNHOLY_KNIGHT_MACE, ItemRarity.RARE);
        // A buried kill adds 0.1, taking 12.95 to 13.05. The next attack comes during the
        // cooldown, so it buries nothing. After 400 ticks another buried kill leaves 13.05, so the
        // bonus stops growing once it has passed 13.
        mace.m_41784_().m_128350_("BonusDamage", 12.95F);
        player.attack(golem(2, 1));
        assertEquals(13.05F, mace.m_41783_().m_128457_("BonusDamage"), 1e-4);
        IronGolem unburied = golem(2, 20);
        player.attack(unburied);
        assertFalse(unburied.m_21023_(RegisterManagerEffects.BURIAL_EFFECT.get()));
        tick(400);
        player.attack(golem(2, 1));
        assertEquals(13.05F, mace.m_41783_().m_128457_("BonusDamage"), 1e-4);
    }

    @Test
    void weaponsBelowRareHaveNoSkill() {
        player.m_150109_().f_35974_.set(5, new ItemStack(SuperpositionHandler.CURSED_RING));
        MagicData.getPlayerMagicData(player).setMana(100);
        // Each COMMON weapon gets five casts, a hit, a use and 30 ticks. After that only the
        // player and the target are in the level, the target's m_21219_() is false and mana is
        // still 100.
        for (RegistryObject<? extends Item> weapon : List.of(DARK_INQUISITOR_SWORD, ELDER_WIZARD_BOOK,
                ELEMENTALIST_STAFF, ENGINEER_STAFF, MECHANICAL_HAMMER, UNHOLY_KNIGHT_MACE)) {
            hold(weapon, ItemRarity.COMMON);
            IronGolem target = golem(2, 100);
            target.m_6710_(player);
            cast(5);
            player.attack(target);
            player.useItem(InteractionHand.MAIN_HAND);
            tick(30);
            assertEquals(List.of(player, target), level.entities);
            assertFalse(target.m_21219_());
            assertEquals(100, MagicData.getPlayerMagicData(player).getMana());
            // Removing the target means the next weapon's check sees only its own golem.
            level.entities.remove(target);
        }
    }
}
