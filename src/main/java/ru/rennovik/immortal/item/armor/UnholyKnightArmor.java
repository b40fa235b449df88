/*
 * Armor set that only players reported by Enigmatic Legacy's SuperpositionHandler as the cursed
 * one can equip. Its ability is actionForAttack: when off cooldown, it applies a new
 * UnholyAreaEffect to the player for Config.UnholyKnightArmorAreaDuration and starts a 1800
 * cooldown. The GeckoLib controller keeps the idle loop playing only while the animated entity
 * wears the set's chestplate.
 */
package ru.rennovik.immortal.item.armor;

import com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.rennovik.immortal.Config;
import ru.rennovik.immortal.client.renderer.armor.UnholyKnightRender;
import ru.rennovik.immortal.effect.UnholyAreaEffect;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.armor.materials.RarityArmorMaterial;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class UnholyKnightArmor extends AbstractRarityArmor<UnholyKnightArmor> {

    /**
     * Equals 1800 and is fixed here, unlike the area duration, which comes from Config.
     */
    private static final int COOLDOWN_ABILITY = 30 * 60;

    public UnholyKnightArmor(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public GeoArmorRenderer<?> supplyRenderer() {
        return new UnholyKnightRender();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, 20, state -> {
            state.setAnimation(RawAnimation.begin().thenLoop("animation_idle"));
            // The entity for the current animation pass, read from the state and handed straight
            // to getWornArmors.
            Entity entity = state.getData(DataTickets.ENTITY);
            var original = RegisterManagerItems.UNHOLY_KNIGHT_SET.getChestplate().get();
            // In this class getSet returns UNHOLY_KNIGHT_SET, so both lookups give the same item.
            // They differ only if a subclass overrides getSet.
            var transformed = getSet().getChestplate().get();
            boolean contains = getWornArmors(entity).contains(original) ||
                    getWornArmors(entity).contains(transformed);
            // Returns STOP when neither chestplate is among the worn armors, which halts this
            // controller's loop.
            return contains ? PlayState.CONTINUE : PlayState.STOP;
        }));
    }

    @Override
    public ArmorSet<UnholyKnightArmor> getSet() {
        return RegisterManagerItems.UNHOLY_KNIGHT_SET;
    }

    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        // Non-players are refused outright. Players must pass the cursed check and then the base
        // class's canEquip, both evaluated with short-circuit &&.
        return entity instanceof Player player &&
                (SuperpositionHandler.isTheCursedOne(player) && super.canEquip(stack, armorType, entity));
    }

    public void actionForAttack(ServerPlayer player) {
        if (isArmorNotCooldown(player)) {
            // A fresh UnholyAreaEffect is created on each trigger and applied with level argument
            // 0; nothing happens while on cooldown.
            UnholyAreaEffect areaEffect = new UnholyAreaEffect();
            areaEffect.addEffect(player, Config.UnholyKnightArmorAreaDuration, 0);
            setArmorCooldown(player, COOLDOWN_ABILITY);
        }
    }

    @Override
    public List<RarityArmorMaterial> getRarityMaterials() {
        return List.of(RarityArmorMaterial.EPIC_UNHOLY, RarityArmorMaterial.LEGENDARY_UNHOLY);
    }

}
