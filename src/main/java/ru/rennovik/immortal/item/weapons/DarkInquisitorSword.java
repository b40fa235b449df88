/*
 * Melee rarity weapon with a passive ability and a kill reward. While the upgraded sword is held
 * in the main hand, each inventory tick looks for one live, non-boss creature within 10 blocks
 * that is hostile to the player. If one is found, it applies INQUISITOR_MARK_EFFECT, plays a sound
 * and starts an 800-tick cooldown. onKillEnemy pays out 4.0 via m_5634_ and a 360-tick effect only
 * when the killed entity carries that mark.
 */
package ru.rennovik.immortal.item.weapons;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.effect.ModEffect;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;

public class DarkInquisitorSword extends AbstractRarityWeapon<DarkInquisitorSword> {

    /**
     * In ticks; 800 ticks is 40 seconds at the standard 20 ticks per second.
     */
    private static final int ABILITY_COOLDOWN = 800;

    public DarkInquisitorSword(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RegistryObject<DarkInquisitorSword> getVariant() {
        return RegisterManagerItems.DARK_INQUISITOR_SWORD;
    }

    @Override
    public void updateUpgradedInHand(Level world, Player player) {
        // Runs only while the level's f_46443_ flag is false and the main-hand item is off
        // cooldown.
        if (!world.f_46443_ && isNotCooldown(player, InteractionHand.MAIN_HAND)) {
            LivingEntity target = findHostileMob(player, 10.0);
            // The cooldown starts only after a target is found, so with no hostile mob nearby the
            // search repeats every tick.
            if (target != null) {
                ModEffect effect = RegisterManagerEffects.INQUISITOR_MARK_EFFECT.get();
                effect.addEffect(target, 200, 0);
                world.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                        SoundEvents.f_11862_, SoundSource.PLAYERS, 1.0f, 1.0f);
                setCooldown(player, ABILITY_COOLDOWN, InteractionHand.MAIN_HAND);
            }
        }
    }

    @Nullable
    private static LivingEntity findHostileMob(Player player, double radius) {
        // findAny returns whichever match the stream yields first, not the nearest one; null means
        // nothing passed the filter.
        return player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(radius),
             e -> e.m_6084_() && !isBoss(e) && isHostileTowardsPlayer(player, e)).stream()
                   .findAny().orElse(null);
    }

    private static final TagKey<EntityType<?>> FORGE_BOSS_TAG = TagKey.m_203882_(
            Registries.f_256939_, new ResourceLocation("forge", "bosses"));

    private static final TagKey<EntityType<?>> FABRIC_BOSS_TAG = TagKey.m_203882_(
            Registries.f_256939_, new ResourceLocation("c", "bosses"));

    public static boolean isBoss(LivingEntity entity) {
        // Matches either the forge:bosses or the c:bosses entity-type tag, so bosses tagged under
        // either convention are skipped.
        return entity.m_6095_().m_204039_(FORGE_BOSS_TAG) || entity.m_6095_().m_204039_(FABRIC_BOSS_TAG);
    }

    private static boolean isHostileTowardsPlayer(Player player, LivingEntity entity) {
        // An entity that is both a Mob and a NeutralMob is judged only by this first branch, that
        // is by whether its m_5448_ target is this player.
        if (entity instanceof Mob mob) {
            return mob.m_5448_() == player; // Проверяем, нацелен ли моб атакой на игрока
        } else if (entity instanceof NeutralMob neutralMob) {
            return neutralMob.m_21674_(player); // Проверяем, является ли игрок врагом для нейтрального моба
        }
        return false; // Если не Mob и не NeutralMob, считаем моб дружелюбным
    }

    @Override
    public List<RarityTiers> getRarityMaterials(){
        // The four tiers run from common to legendary for the inquisitor material set.
        return List.of(RarityTiers.COMMON_INQUISITOR, RarityTiers.RARE_INQUISITOR,
                RarityTiers.EPIC_INQUISITOR, RarityTiers.LEGENDARY_INQUISITOR);
    }

    public void onKillEnemy(Player player, LivingEntity targetEntity){
        if(targetEntity.m_21023_(RegisterManagerEffects.INQUISITOR_MARK_EFFECT.get())){
            player.m_5634_(4.0F);
            // Amplifier 0 for 360 ticks, which is 18 seconds at 20 ticks per second.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 360, 0));
        }
    }

}
