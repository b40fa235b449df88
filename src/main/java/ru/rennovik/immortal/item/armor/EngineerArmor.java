/*
 * Armor set that summons up to three GearEntity helpers. updateOnSkillFullArmor acts only when the
 * armor is off cooldown and f_46443_ is false. It counts gears within 21 of the player whose
 * getOwner equals the player. With fewer than three and m_6103_ below 6.0f, it places a new gear
 * at a free random spot found by CoordinatesHelper, plays a sound and restarts the cooldown.
 * onUnequip runs the same search and calls m_146870_ on each owned gear.
 */
package ru.rennovik.immortal.item.armor;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.rennovik.immortal.client.renderer.armor.EngineerRender;
import ru.rennovik.immortal.entity.GearEntity;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.armor.materials.RarityArmorMaterial;
import ru.rennovik.immortal.utils.AABBUtil;
import ru.rennovik.immortal.utils.CoordinatesHelper;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class EngineerArmor extends AbstractRarityArmor<EngineerArmor> {

    /**
     * Equals 400, used both for the initial cooldown and after each gear spawn.
     */
    private static final int COOLDOWN_ABILITY = 400;

    public EngineerArmor(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public GeoArmorRenderer<?> supplyRenderer() {
        return new EngineerRender();
    }

    @Override
    public ArmorSet<EngineerArmor> getSet() {
        return RegisterManagerItems.ENGINEER_SET;
    }

    @Override
    public void initSkillFullArmor(Player player) {
        setArmorCooldown(player, COOLDOWN_ABILITY);
    }

    @Override
    public void updateOnSkillFullArmor(Level world, Player player) {
        if (!world.f_46443_ && isArmorNotCooldown(player)) {
            int countGears = 0;
            List<LivingEntity> genericMobs = player.m_9236_()
                    .m_45976_(LivingEntity.class, AABBUtil.getBoundingBoxAroundEntity(player, 21.0D));
            for (LivingEntity checkedEntity : genericMobs) {
                // Only gears whose getOwner equals this player count, so gears belonging to other
                // players in range don't count toward this player's three.
                if (checkedEntity instanceof GearEntity gearEntity && gearEntity.getOwner().equals(player)) {
                    countGears++;
                }
            }
            // Both limits must hold. For example, two owned gears with m_6103_ at 4.0f spawn a
            // third, but three gears, or a value of 6.0f or above, spawn nothing.
            if (countGears < 3 && player.m_6103_() < 6.0f) {
                // The gear is built before a spot is searched so CoordinatesHelper can test this
                // entity's fit. If no spot is found, it is discarded without being spawned.
                GearEntity gear = new GearEntity(world, player);
                final var coord = CoordinatesHelper.getRandomFreePositionForEntity(world, player.m_20183_(), gear, 8);
                // With no free position there is no spawn and no cooldown, so the attempt repeats
                // on the next update.
                if (coord != null) {
                    gear.m_146884_(coord);
                    world.m_7967_(gear);
                    world.m_5594_(null, gear.m_20097_(), SoundEvents.f_12471_,
                            SoundSource.PLAYERS, 1.0f, 1.0f);
                    setArmorCooldown(player, COOLDOWN_ABILITY);
                }
            }
        }
    }

    @Override
    public void onUnequip(Player player) {
        // Same radius of 21 as the counting pass; owned gears outside it survive unequipping.
        List<LivingEntity> genericMobs = player.m_9236_()
                .m_45976_(LivingEntity.class, AABBUtil.getBoundingBoxAroundEntity(player, 21.0D));
        for (LivingEntity checkedEntity : genericMobs) {
            if (checkedEntity instanceof GearEntity gearEntity && gearEntity.getOwner().equals(player)) {
                gearEntity.m_146870_();
            }
        }
    }

    @Override
    public List<RarityArmorMaterial> getRarityMaterials() {
        return List.of(RarityArmorMaterial.RARE_ENGINEER, RarityArmorMaterial.EPIC_ENGINEER,
                RarityArmorMaterial.LEGENDARY_ENGINEER);
    }
}
