/*
 * Melee rarity weapon with two upgraded abilities built on time effects. On hit, an unmarked
 * target gets TIME_MARK_EFFECT. A target that already has both the mark and TIME_SLOWDOWN_EFFECT
 * triggers a small explosion, which strips the slowdown but leaves the mark. On use, it spawns a
 * ClockworkArea at the player and plays a falling-pitch sound four times over 56 ticks, then
 * starts an 800-tick cooldown.
 */
package ru.rennovik.immortal.item.weapons;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.effect.ModEffect;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.entity.ClockworkArea;
import ru.rennovik.immortal.events.TimeableManager;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;

public class EngineerStaff extends AbstractRarityWeapon<EngineerStaff>{

    private static final int ABILITY_COOLDOWN = 800;
    public EngineerStaff(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RegistryObject<EngineerStaff> getVariant() {
        return RegisterManagerItems.ENGINEER_STAFF;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {

        // Non-player attackers skip both abilities and only get the parent behaviour.
        if(!(attacker instanceof Player player)) return super.m_7579_(stack, target, attacker);

        if(stack.m_41720_() instanceof EngineerStaff engineerStaff && engineerStaff.hasSkill(stack)){

            ModEffect mark = RegisterManagerEffects.TIME_MARK_EFFECT.get();
            ModEffect slowdown = RegisterManagerEffects.TIME_SLOWDOWN_EFFECT.get();

            // A target with the mark but no slowdown matches neither branch, so the hit adds
            // nothing extra.
            if(!target.m_21023_(mark)){
                mark.addEffect(target, 200, 0);
            } else if(target.m_21023_(mark) && target.m_21023_(slowdown)){
                target.m_9236_().m_254849_(player, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                        2.0f, Level.ExplosionInteraction.NONE);
                target.m_21195_(slowdown);
                // The slowdown is removed twice: once through m_21195_ on the entity and once
                // through ModEffect.removeEffect.
                slowdown.removeEffect(target);
            }
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand usedHand){
        ItemStack stack = player.m_21120_(usedHand);
        if(!world.f_46443_ && stack.m_41720_() instanceof EngineerStaff engineerStaff && engineerStaff.hasSkill(stack)){
            Vec3 pos = player.m_20182_();
            ClockworkArea clockworkArea = new ClockworkArea(world);
            clockworkArea.m_146884_(player.m_20182_());
            world.m_7967_(clockworkArea);
            // pos is taken at cast time, so all four sounds play at the cast point even if the
            // player moves.
            world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12052_,
                    SoundSource.PLAYERS, 1f, 1f);
            // Pitch drops 1.0, 0.7, 0.6, 0.3 at delays 0, 16, 36 and 56 ticks.
            TimeableManager.postDelayed(() -> world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12052_,
                    SoundSource.PLAYERS, 1f, 0.7f), 16);
            TimeableManager.postDelayed(() -> world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12052_,
                    SoundSource.PLAYERS, 1f, 0.6f), 36);
            TimeableManager.postDelayed(() -> world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12052_,
                    SoundSource.PLAYERS, 1f, 0.3f), 56);
            setCooldown(player, ABILITY_COOLDOWN, usedHand);
        }
        // The parent result is returned whether or not the ability fired.
        return super.m_7203_(world, player, usedHand);
    }

    @Override
    public List<RarityTiers> getRarityMaterials(){
        // The four tiers run from common to legendary for the engineer material set.
        return List.of(RarityTiers.COMMON_ENGINEER, RarityTiers.RARE_ENGINEER,
                RarityTiers.EPIC_ENGINEER, RarityTiers.LEGENDARY_ENGINEER);
    }
}
