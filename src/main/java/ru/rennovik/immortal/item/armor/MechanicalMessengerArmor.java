/*
 * Armor set granting a SHIELD_EFFECT that is renewed while the armor is off cooldown.
 * updateOnSkillFullArmor reapplies it with arguments 10 and 0 on each server-side update.
 * unDamageShield plays a sound and starts the Config-driven cooldown, which halts the renewal
 * until isArmorNotCooldown holds again.
 */
package ru.rennovik.immortal.item.armor;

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
import ru.rennovik.immortal.client.renderer.armor.MechanicalMessengerRender;
import ru.rennovik.immortal.effect.RegisterManagerEffects;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.armor.materials.RarityArmorMaterial;
import ru.rennovik.immortal.item.tooltip.TooltipItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class MechanicalMessengerArmor extends AbstractRarityArmor<MechanicalMessengerArmor> {

    /**
     * Read from Config on each call, so the cooldown, the tooltip and unDamageShield all see the
     * current value.
     */
    private static int getCooldownAbility() {
        return Config.MechanicalMessengerArmorCoolDown;
    }

    public MechanicalMessengerArmor(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public GeoArmorRenderer<?> supplyRenderer() {
        return new MechanicalMessengerRender();
    }

    @Override
    public void initSkillFullArmor(Player player) {
        // Only ServerPlayer instances get the initial cooldown; for any other Player nothing
        // happens.
        if (player instanceof ServerPlayer serverPlayer) {
            setArmorCooldown(serverPlayer, getCooldownAbility());
        }
    }

    @Override
    public void updateOnSkillFullArmor(Level world, Player player) {
        if (player instanceof ServerPlayer serverPlayer && isArmorNotCooldown(player)) {
            // Reapplied on every qualifying update rather than once, so the shield depends on
            // these calls continuing.
            RegisterManagerEffects.SHIELD_EFFECT.get().addEffect(serverPlayer, 10, 0);
        }
    }

    /**
     * Starts the cooldown, which stops updateOnSkillFullArmor from renewing the shield until
     * isArmorNotCooldown is true again. The sound plays at the player's m_20097_ position.
     */
    public void unDamageShield(ServerPlayer player) {
        player.m_9236_().m_5594_(null, player.m_20097_(), SoundEvents.f_11668_,
                SoundSource.PLAYERS, 1F, 1F);
        setArmorCooldown(player, getCooldownAbility());
    }

    @Override
    public ArmorSet<MechanicalMessengerArmor> getSet() {
        return RegisterManagerItems.MECHANICAL_MESSENGER_SET;
    }

    @Override
    public List<RarityArmorMaterial> getRarityMaterials() {
        return List.of(RarityArmorMaterial.RARE_MECHANICAL, RarityArmorMaterial.EPIC_MECHANICAL,
                RarityArmorMaterial.LEGENDARY_MECHANICAL);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        // Integer division by 20, so a cooldown of 610 shows as 30.
        TooltipItem.appendShiftHoverText(stack, components, getCooldownAbility() / 20);
    }


}
