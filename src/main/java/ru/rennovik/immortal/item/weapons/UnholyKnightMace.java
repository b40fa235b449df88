/*
 * Mace whose hit ability buries a grounded target. A player with the skill on the stack must
 * strike outside the main-hand cooldown and must be the cursed one according to Enigmatic Legacy's
 * SuperpositionHandler. Then onAbility applies the burial effect, drops the target one block and
 * schedules its return. A separate check on the same hit counts kills of targets under that effect
 * by raising a "BonusDamage" float on the stack.
 */
package ru.rennovik.immortal.item.weapons;

import com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.events.TimeableManager;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;

public class UnholyKnightMace extends AbstractRarityWeapon<UnholyKnightMace> {
    /**
     * Set only when the ability actually fires, which requires a target that is not flying.
     */
    private static final int ABILITY_COOLDOWN = 400;

    public UnholyKnightMace(Item.Properties properties) {
        super(properties);
    }

    @Override
    public RegistryObject<UnholyKnightMace> getVariant() {
        return RegisterManagerItems.UNHOLY_KNIGHT_MACE;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Stacks without the skill skip both the ability and the kill bonus.
        if (attacker instanceof Player player && stack.m_41720_() instanceof UnholyKnightMace mace && mace.hasSkill(stack)) {
            Level world = player.m_9236_();

            if (isNotCooldown(player, InteractionHand.MAIN_HAND) && SuperpositionHandler.isTheCursedOne(player))
                onAbility(world, stack, target, player);
            // Runs whether or not the ability fired or the hand was on cooldown.
            if (target.m_21223_() <= 0.0F)
                onKillEnemy(stack, target, player);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public float m_43299_() {
        // Adds a flat 2.0 to whatever the superclass returns.
        return super.m_43299_() + 2.0F;
    }

    private void onKillEnemy(ItemStack stack, LivingEntity target, Player player) {
        if (target.m_21023_(RegisterManagerEffects.BURIAL_EFFECT.get())) {
            // Reads 0 when the key is absent, so the first qualifying kill stores 0.1.
            float currentDamage = stack.m_41784_().m_128457_("BonusDamage");

            // The cap is checked before adding, so the stored value can end up to 0.1 past 13;
            // starting from 0 it takes about 130 qualifying kills, float rounding aside.
            if (currentDamage < 13) {
                currentDamage += 0.1F;
                stack.m_41784_().m_128350_("BonusDamage", currentDamage);
            }
        }
    }

    private void onAbility(Level world, ItemStack stack, LivingEntity target, Player player) {
        if (!isEntityFlying(target)) {
            // Burial lasts 60 ticks at amplifier 0.
            target.m_7292_(new MobEffectInstance(RegisterManagerEffects.BURIAL_EFFECT.get(), 60, 0));
            world.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_11668_, SoundSource.BLOCKS, 1, 1);
            // Moves the target one block down now; the scheduled task lifts it back after a delay
            // of 60, the same figure as the effect's duration.
            target.m_6034_(target.m_20185_(), target.m_20186_() - 1, target.m_20189_());
            // The lambda reads the position when it runs, so the +1 applies to wherever the target
            // is at that moment.
            TimeableManager.postDelayed(() -> target.m_6034_(target.m_20185_(), target.m_20186_() + 1,
                    target.m_20189_()), 60);
            setCooldown(player, ABILITY_COOLDOWN, InteractionHand.MAIN_HAND);
        }
    }

    /**
     * Counts as flying only when the type is a FlyingMob or FlyingAnimal and it is off the ground;
     * a flying type standing on a block can still be buried.
     */
    public boolean isEntityFlying(LivingEntity entity) {
        boolean isFly = entity instanceof FlyingMob || entity instanceof FlyingAnimal;
        boolean isOnGround = entity.m_20096_();

        return isFly && !isOnGround;
    }

    @Override
    public List<RarityTiers> getRarityMaterials() {
        return List.of(RarityTiers.COMMON_UNHOLY, RarityTiers.RARE_UNHOLY, RarityTiers.EPIC_UNHOLY,
                RarityTiers.LEGENDARY_UNHOLY);
    }
}
