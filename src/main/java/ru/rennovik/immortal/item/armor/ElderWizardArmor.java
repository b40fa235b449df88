/*
 * Armor set that trades mana for a two-level magic shield. While the full set is worn and the
 * armor is off cooldown, updateOnSkillFullArmor calls effectFullArmor for server players. That
 * method spends REQ_MANA from MagicData to raise MAGIC_SHIELD_EFFECT from none to level 0 and from
 * 0 to 1, then keeps level 1 refreshed. The cooldown starts only when a shield is built from
 * nothing, both in effectFullArmor and in initSkillFullArmor. exitOnSkillFullArmor removes the
 * effect.
 */
package ru.rennovik.immortal.item.armor;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.Config;
import ru.rennovik.immortal.client.renderer.armor.ElderWizardRender;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.armor.materials.RarityArmorMaterial;
import ru.rennovik.immortal.item.tooltip.TooltipItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ElderWizardArmor extends AbstractRarityArmor<ElderWizardArmor> {
    /**
     * Mana spent per shield level; effectFullArmor acts only when at least this much is available.
     */
    private static final int REQ_MANA = 60;

    /**
     * Public and read from Config on each call. The shield duration is derived from it as well, so
     * the effect length is this value plus 10.
     */
    public static int getCooldownAbility() {
        return Config.ElderWizardArmorCoolDown;
    }

    public ElderWizardArmor(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public GeoArmorRenderer<?> supplyRenderer() {
        return new ElderWizardRender();
    }

    @Override
    public ArmorSet<ElderWizardArmor> getSet() {
        return RegisterManagerItems.ELDER_WIZARD_SET;
    }

    @Override
    public void initSkillFullArmor(Player player) {
        // True when there is no shield or the shield is at level 0. A player already holding level
        // 1 skips the new cooldown.
        boolean isSetCooldown = player.m_21124_(RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get()) == null ||
                player.m_21124_(RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get()).m_19564_() == 0;
        if (isSetCooldown) {
            setArmorCooldown(player, getCooldownAbility());
        }
    }

    @Override
    public void updateOnSkillFullArmor(Level world, Player player) {
        // Only ServerPlayer instances qualify, since effectFullArmor takes a ServerPlayer. No call
        // happens while on cooldown.
        if (player instanceof ServerPlayer serverPlayer && isArmorNotCooldown(player)) {
            effectFullArmor(serverPlayer);
        }
    }

    @Override
    public void exitOnSkillFullArmor(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get().removeEffect(serverPlayer);
        }
    }

    public void effectFullArmor(ServerPlayer player) {
        MagicData magicData = MagicData.getPlayerMagicData(player);
        final var playerEffect = player.m_21124_(RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get());
        // -1 stands for no shield, so the +1 below yields level 0 for a new shield and level 1 for
        // an upgrade.
        final int currentAmplifier = playerEffect == null ? -1 : playerEffect.m_19564_();
        // Example: with no shield and 100 mana, mana drops to 40, a cooldown starts and level 0 is
        // applied. A later call at level 0 with 70 mana leaves 10 mana and gives level 1 with no
        // new cooldown. With only 50 mana nothing happens at level 0 or below.
        if (currentAmplifier <= 0 && magicData.getMana() >= REQ_MANA) {
            final float newMana = Math.max(magicData.getMana() - REQ_MANA, 0);
            magicData.setMana(newMana);
            // Only a brand-new shield (-1) starts the cooldown; upgrading from 0 to 1 does not.
            if (currentAmplifier != 0) {
                setArmorCooldown(player, getCooldownAbility());
            }
            // The duration is the cooldown value plus 10, and the level is one above the current
            // one.
            RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get().addEffect(player, getCooldownAbility() + 10, currentAmplifier + 1);
            player.m_9236_().m_5594_(null, player.m_20097_(), SoundEvents.f_11862_, SoundSource.PLAYERS, 1F, 1F);
        } else if (currentAmplifier == 1) {
            RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get().addEffect(player, getCooldownAbility() + 10, 1);
        }
    }

    @Override
    public List<RarityArmorMaterial> getRarityMaterials() {
        return List.of(RarityArmorMaterial.COMMON_ELDER_WIZARD, RarityArmorMaterial.EPIC_ELDER_WIZARD,
                RarityArmorMaterial.RARE_ELDER_WIZARD, RarityArmorMaterial.LEGENDARY_ELDER_WIZARD);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        // Shows the cooldown divided by 20, using integer division.
        TooltipItem.appendShiftHoverText(stack, components, getCooldownAbility() / 20);
    }

}
