/*
 * Weapon that, when a player strikes with it outside its main-hand cooldown, either triggers a
 * delayed lightning ability or counts kills toward an upgrade. If the stack has its skill,
 * onAbility applies an effect and schedules a lightning strike through TimeableManager, and the
 * cooldown is set at once. Without the skill, a hit that leaves the target at zero health or less
 * goes to onKillEnemy. That method bumps the "killCount" tag on the stack and, from 100 kills on,
 * sets the stack's rarity to RARE. The same count is shown in the tooltip.
 */
package ru.rennovik.immortal.item.weapons;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.entity.CustomLightningBolt;
import ru.rennovik.immortal.events.TimeableManager;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.tooltip.TooltipItem;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;
import ru.rennovik.immortal.utils.ItemRarityHelper;

public class MechanicalHammer extends AbstractRarityWeapon<MechanicalHammer> {
    /**
     * NBT key on the stack holding the kill total read by getKillCount and by the tooltip.
     */
    private static final String KILL_COUNT_TAG = "killCount";
    /**
     * Compared with >=, so the upgrade condition also holds for every kill after the 100th.
     */
    private static final int KILL_COUNT_REQ = 100;
    /**
     * Passed to setCooldown each time the ability fires.
     */
    private static final int ABILITY_COOLDOWN = 400;

    public MechanicalHammer(Item.Properties properties) {
        super(properties);
    }

    @Override
    public RegistryObject<MechanicalHammer> getVariant() {
        return RegisterManagerItems.MECHANICAL_HAMMER;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Only player attackers holding this item type are handled; any other attacker falls
        // straight through to the superclass result.
        if (attacker instanceof Player player && stack.m_41720_() instanceof MechanicalHammer hammer) {
            Level world = player.m_9236_();

            // The else belongs to the inner if, so kills are counted only when the hand is off
            // cooldown and the stack lacks the skill; a kill made while the skill is present adds
            // nothing to the count.
            if (isNotCooldown(player, InteractionHand.MAIN_HAND))
                if (hammer.hasSkill(stack)) {
                    onAbility(world, stack, target, player);
                    setCooldown(player, ABILITY_COOLDOWN, InteractionHand.MAIN_HAND);
                } else if (target.m_21223_() <= 0.0F)
                    onKillEnemy(stack, target, player);
        }
        return super.m_7579_(stack, target, attacker);
    }

    private void onAbility(Level world, ItemStack stack, LivingEntity target, Player player) {
        // All work happens only when the level is not client side, so the bolt, damage and sound
        // come from the server alone.
        if (!world.f_46443_) {
            // Effect lasts 60 ticks at amplifier 2, which is level three.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2));
            // Extra damage is fixed when the hit lands: a LEGENDARY stack deals 7 + 9 = 16 in the
            // delayed strike, any other rarity 7.
            int bonusDamage = ItemRarityHelper.getRarity(stack).equals(ItemRarity.LEGENDARY) ? 9 : 0;

            // The target's position is read when the task runs, not when the hit landed, so the
            // bolt follows a target that moved during the delay.
            Runnable summonLightning = () -> {
                Vec3 pos = target.m_20182_();
                CustomLightningBolt lightning = new CustomLightningBolt(world);

                // Bolt is placed at the target's x and z, raised from its feet by its own height.
                lightning.m_6027_(pos.f_82479_, pos.f_82480_ + target.m_20206_(), pos.f_82481_);
                world.m_7967_(lightning);
                target.m_6469_(player.m_269291_().m_269548_(), 7F + bonusDamage);
                world.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12090_, SoundSource.PLAYERS,
                        1.0F, 1.0F);
            };
            // Delay of 20 is handed to TimeableManager; the caller sets the cooldown right after
            // scheduling, before the strike lands.
            TimeableManager.postDelayed(summonLightning, 20);
        }
    }

    private void onKillEnemy(ItemStack stack, LivingEntity target, Player player) {
        incrementKillCount(stack);
        // The count is never reset here, so each kill from the 100th on repeats the upgrade call
        // and the message.
        if (getKillCount(stack) >= KILL_COUNT_REQ) {
            upgradeWeapon(player, stack);
            // Passing true shows the message on the action bar rather than in chat.
            player.m_5661_(Component.m_237113_("Ваш молот улучшен!").m_130940_(ChatFormatting.GREEN), true);
        }
    }

    private void upgradeWeapon(Player player, ItemStack stack) {
        int slot = player.m_150109_().m_36030_(stack);

        // -1 means no matching slot was found in the player's inventory, so the rarity stays as it
        // was.
        if (slot == -1)
            return;
        // Sets RARE whatever the current rarity is.
        ItemRarityHelper.setRarity(stack, ItemRarity.RARE);
    }

    public static int getKillCount(ItemStack stack) {
        // Returns 0 when the stack has no tag or the tag lacks the key, so a fresh hammer starts
        // at zero.
        if (stack.m_41782_() && stack.m_41783_().m_128441_(KILL_COUNT_TAG))
            return stack.m_41783_().m_128451_(KILL_COUNT_TAG);
        return 0;
    }

    public static void incrementKillCount(ItemStack stack) {
        int killCount = getKillCount(stack);

        // Creates the tag if absent; the first kill on a fresh stack stores 0 + 1 = 1.
        stack.m_41784_().m_128405_(KILL_COUNT_TAG, killCount + 1);
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // The kill count is handed to the shared tooltip helper for display.
        TooltipItem.appendShiftHoverText(stack, tooltip, getKillCount(stack));
    }

    @Override
    public boolean improvesAtAltar(ItemStack stack) {
        // Altar improvement is allowed only for stacks that have the skill.
        return hasSkill(stack);
    }

    @Override
    public List<RarityTiers> getRarityMaterials() {
        // One tier per rarity, COMMON to LEGENDARY, each from the MECHANICAL set in RarityTiers.
        return List.of(RarityTiers.COMMON_MECHANICAL, RarityTiers.RARE_MECHANICAL, RarityTiers.EPIC_MECHANICAL,
                RarityTiers.LEGENDARY_MECHANICAL);
    }
}
