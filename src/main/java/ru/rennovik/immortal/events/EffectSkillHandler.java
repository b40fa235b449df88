/*
 * Forge event listeners that tie the mod's shield effects, armor sets and weapons into combat.
 * Attacks on a server player first pass through every registered shield effect, and each matching
 * shield can absorb the hit by losing a level; unholy knight armor then reacts to two damage
 * types. Marked entities take extra damage, inquisitor armor can veto a player's death, the
 * inquisitor sword reacts to kills, and carrying set items blocks villager interaction.
 */
package ru.rennovik.immortal.events;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.effect.ExtendedShieldEffect;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.AbstractRarityArmor;
import ru.rennovik.immortal.item.armor.DarkOrdenInquisitorArmor;
import ru.rennovik.immortal.item.armor.UnholyKnightArmor;
import ru.rennovik.immortal.item.weapons.DarkInquisitorSword;
import ru.rennovik.immortal.utils.UtilItem;

@Mod.EventBusSubscriber(modid = "immortalskills", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EffectSkillHandler {

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        LivingEntity entity = event.getEntity();

        // Only non-client levels and server players pass, since effects are changed here.
        if (!entity.m_9236_().f_46443_) {
            if (entity instanceof ServerPlayer serverPlayer) {
                // The loop never breaks, so when several shields accept the source, each of them
                // uses up a level on the same hit.
                for (RegistryObject<? extends ExtendedShieldEffect> shieldEffectRegistry : RegisterManagerEffects.SHIELDS) {
                    ExtendedShieldEffect shieldEffect = shieldEffectRegistry.get();

                    if(entity.m_21023_(shieldEffect)) {
                        DamageSource source = event.getSource();
                        MobEffectInstance effectInstance = serverPlayer.m_21124_(shieldEffect);

                        if (effectInstance != null && shieldEffect.canceledCondition(source)) {
                            // each blocked hit consumes one shield level
                            int currentAmplifier = effectInstance.m_19564_();
                            // The effect is replaced rather than edited: amplifier 2 becomes a new
                            // instance from addEffect(..., 410, 1), and amplifier 0 leaves the
                            // player without a shield.
                            shieldEffect.removeEffect(serverPlayer);

                            if (currentAmplifier > 0) {
                                shieldEffect.addEffect(serverPlayer, 410, currentAmplifier - 1);
                            }

                            // The callback receives the amplifier from before the hit, so a
                            // level-0 shield still runs its action on the hit that breaks it.
                            shieldEffect.addActionForCanceled(serverPlayer, currentAmplifier);

                            event.setCanceled(true);
                        }
                    }
                }

                // This check runs after the shield loop without regard to cancellation. It needs
                // one of two damage types, the full set with its skill, and an UnholyKnightArmor
                // head piece.
                if ((event.getSource().m_276093_(DamageTypes.f_268566_) || event.getSource().m_276093_(DamageTypes.f_268464_))
                        && AbstractRarityArmor.isWornFullSetWithSkillEquals(serverPlayer, RegisterManagerItems.UNHOLY_KNIGHT_SET)
                        && serverPlayer.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof UnholyKnightArmor armorItem) {

                    armorItem.actionForAttack(serverPlayer);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        if(entity.m_21023_(RegisterManagerEffects.INQUISITOR_MARK_EFFECT.get())) {
            // Flat bonus: a marked entity takes 3 more per hit, so 4 becomes 7.
            event.setAmount(event.getAmount() + 3);
        }
    }

    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        if(event.getNewTarget() instanceof Player player && (player.m_21023_(MobEffects.f_19594_) &&
                AbstractRarityArmor.isWornFullSetEquals(player, RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET))) {

            if(event.getEntity() instanceof SpellcasterIllager illager) {
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity targetEntity = event.getEntity();
        Entity sourceEntity = event.getSource().m_7639_();

        if (targetEntity instanceof Player player) {
            if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof DarkOrdenInquisitorArmor darkInquisitorArmor) {
                if (darkInquisitorArmor.isWornFullSetWithSkill(player)) {
                    // The result of onPreDeath becomes the cancel flag, so returning true keeps
                    // the player alive; with the set worn but without its skill, the death goes
                    // ahead.
                    event.setCanceled(darkInquisitorArmor.onPreDeath(player));
                }
            }
        }

        // The killer comes from m_7639_ on the source. This runs even when the death above was
        // cancelled, so killing a player who wears the inquisitor set still triggers onKillEnemy.
        if(sourceEntity instanceof Player player) {
            if (player.m_21205_().m_41720_() instanceof DarkInquisitorSword darkInquisitorSword) {
                darkInquisitorSword.onKillEnemy(player, targetEntity);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent.EntityInteract event) {
        // When hasItemsInInventory accepts the set's item list, interaction with a Villager is
        // cancelled; other targets are left alone.
        if(UtilItem.hasItemsInInventory(event.getEntity(), RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getListItems())) {
            if(event.getTarget() instanceof Villager) event.setCanceled(true);
        }
    }
}
