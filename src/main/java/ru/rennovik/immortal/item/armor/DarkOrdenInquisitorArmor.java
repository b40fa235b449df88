/*
 * Armor set whose full-set ability is a one-shot rescue. When isArmorNotCooldown passes,
 * onPreDeath calls m_21219_, sets 1.0F through m_21153_, applies three effects and then starts the
 * cooldown read from Config. initSkillFullArmor starts the same cooldown, so wherever the base
 * class calls it, the rescue is held back for one full period. updateInInventory separately scans
 * for iron golems near the player on each call. The tooltip shows the same Config value divided by
 * 20.
 */
package ru.rennovik.immortal.item.armor;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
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
import ru.rennovik.immortal.client.renderer.armor.DarkOrdenInquisitorRender;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.armor.materials.RarityArmorMaterial;
import ru.rennovik.immortal.item.tooltip.TooltipItem;
import ru.rennovik.immortal.utils.AABBUtil;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class DarkOrdenInquisitorArmor extends AbstractRarityArmor<DarkOrdenInquisitorArmor> {

    /**
     * Read from Config on each call rather than cached, so a changed
     * Config.DarkInquisitorArmorCoolDown applies to the next cooldown and the next tooltip.
     */
    private static int getCooldownAbility() {
        return Config.DarkInquisitorArmorCoolDown;
    }

    public DarkOrdenInquisitorArmor(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public GeoArmorRenderer<?> supplyRenderer() {
        return new DarkOrdenInquisitorRender();
    }

    @Override
    public void initSkillFullArmor(Player player) {
        // Starting the cooldown here means onPreDeath cannot fire until the period set here has
        // run out.
        setArmorCooldown(player, getCooldownAbility());
    }

    @Override
    public void updateInInventory(Level world, Player player) {
        // Runs only when world.f_46443_ and player.m_7500_() are both false; otherwise nothing is
        // searched.
        if (!world.f_46443_ && !player.m_7500_()) {
            // AABBUtil builds a box of radius 24 around the player. Every LivingEntity inside is
            // fetched, then the instanceof check narrows them to IronGolem, so other mobs are
            // untouched.
            List<LivingEntity> genericMobs = player.m_9236_()
                    .m_45976_(LivingEntity.class, AABBUtil.getBoundingBoxAroundEntity(player, 24D));
            for (LivingEntity checkedEntity : genericMobs) {
                if (checkedEntity instanceof IronGolem golem) {
                    golem.m_6710_(player);
                }
            }
        }
    }

    /**
     * Returns true only when the ability fired, which lets the caller tell the two outcomes apart.
     * While on cooldown it changes nothing and returns false.
     */
    public boolean onPreDeath(Player player) {
        if (isArmorNotCooldown(player)) {
            player.m_21219_();
            player.m_21153_(1.0F);
            // MobEffectInstance durations are in ticks: 900, 800 and 100 ticks, which is 45, 40
            // and 5 seconds at 20 ticks per second. The amplifiers are 1, 0 and 1.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));

            // The sound plays only when f_46443_ is false, but the cooldown below is set either
            // way.
            if (!player.m_9236_().f_46443_)
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_12513_, player.m_5720_(), 1.0F, 1.0F);
            // Set after the rescue so that a second call inside the period returns false; without
            // it every call would trigger the full rescue.
            setArmorCooldown(player, getCooldownAbility());
            return true;
        }
        return false;
    }

    @Override
    public ArmorSet<DarkOrdenInquisitorArmor> getSet() {
        return RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET;
    }

    @Override
    public List<RarityArmorMaterial> getRarityMaterials() {
        return List.of(RarityArmorMaterial.EPIC_INQUISITOR, RarityArmorMaterial.LEGENDARY_INQUISITOR);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        // Integer division by 20 gives the number shown, e.g. 1210 becomes 60, and any remainder
        // is dropped.
        TooltipItem.appendShiftHoverText(stack, components, getCooldownAbility() / 20);
    }
}
