/*
 * Armor set that keeps up to three elemental soul entities around the player. Each full-set update
 * runs only when f_46443_ is false and the armor is off cooldown. It counts the player's
 * ElementalSoul spheres within 20 of the player's box. If there are fewer than three, it spawns
 * the first missing kind in fire, ice, nature order and starts the cooldown. Unequipping finds
 * owned souls the same way and calls m_146870_ on each. A GeckoLib controller loops an idle
 * animation.
 */
package ru.rennovik.immortal.item.armor;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.client.renderer.armor.ElementalistRender;
import ru.rennovik.immortal.entity.ElementalSoul;
import ru.rennovik.immortal.entity.FireSoulEntity;
import ru.rennovik.immortal.entity.IceSoulEntity;
import ru.rennovik.immortal.entity.NatureSoulEntity;
import ru.rennovik.immortal.entity.SphereEntity;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.armor.materials.RarityArmorMaterial;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ElementalistArmor extends AbstractRarityArmor<ElementalistArmor> {

    /**
     * Equals 1200. Both the initial cooldown and the cooldown after each spawn use it.
     */
    private static final int COOLDOWN_ABILITY = 60 * 20;

    public ElementalistArmor(ArmorItem.Type type, Item.Properties properties) {
        super(type, properties);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public GeoArmorRenderer<?> supplyRenderer() {
        return new ElementalistRender();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Transition length is 20. The controller always returns CONTINUE, so the idle loop never
        // stops, whatever is worn.
        controllers.add(new AnimationController<>(this, 20, state -> {
            state.setAnimation(RawAnimation.begin().thenLoop("animation_idle"));
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public void initSkillFullArmor(Player player) {
        setArmorCooldown(player, COOLDOWN_ABILITY);
    }

    @Override
    public void updateOnSkillFullArmor(Level world, Player player) {
        // The size check is only a first gate; createSphere repeats the query and may still spawn
        // nothing.
        if (!world.f_46443_ && isArmorNotCooldown(player) && (getListElementalSouls(world, player)
                .size() < 3)) {
            createSphere(player, world);
        }
    }

    @Override
    public void onUnequip(Player player) {
        // Uses the player's own m_9236_ level. Souls more than 20 beyond the player's box are not
        // found and remain.
        for (SphereEntity soul : getListElementalSouls(player.m_9236_(), player)) {
            soul.m_146870_();
        }
    }

    private static List<? extends SphereEntity> getListElementalSouls(Level world, Player player) {
        // Grows the player's m_20191_ box by 20. It keeps spheres whose m_269323_ is this exact
        // player object (a reference comparison) and that implement ElementalSoul.
        return world.m_45976_(SphereEntity.class, player.m_20191_()
                .m_82400_(20D)).stream()
                .filter(soul -> soul.m_269323_() == player &&
                        soul instanceof ElementalSoul)
                .toList();
    }

    private static void createSphere(Player player, Level level) {
        // Re-queried here rather than passed in, so the choice of kind uses a fresh list.
        List<? extends SphereEntity> spheres = getListElementalSouls(level, player);
        SphereEntity sphere = getSphereEntity(player, level, spheres);
        // Null when fire, ice and nature are all present; in that case nothing is spawned and no
        // cooldown is set.
        if (sphere != null) {
            // The new sphere is positioned from the player's m_20185_, m_20186_ and m_20189_
            // values before being added to the level.
            sphere.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
            level.m_7967_(sphere);
            setArmorCooldown(player, COOLDOWN_ABILITY);
        }
    }

    @Nullable
    private static SphereEntity getSphereEntity(Player player, Level level, List<? extends SphereEntity> spheres) {
        boolean hasFire = false;
        boolean hasIce = false;
        boolean hasNature = false;
        for (SphereEntity sphere : spheres) {
            if (sphere instanceof FireSoulEntity) {
                hasFire = true;
            }
            if (sphere instanceof IceSoulEntity) {
                hasIce = true;
            }
            if (sphere instanceof NatureSoulEntity) {
                hasNature = true;
            }
        }
        SphereEntity sphere = null;
        if (!hasFire) {
            sphere = new FireSoulEntity(level, player);
        } else if (!hasIce) {
            sphere = new IceSoulEntity(level, player);
        } else if (!hasNature) {
            sphere = new NatureSoulEntity(level, player);
        }
        return sphere;
    }

    @Override
    public ArmorSet<ElementalistArmor> getSet() {
        return RegisterManagerItems.ELEMENTALIST_SET;
    }

    @Override
    public List<RarityArmorMaterial> getRarityMaterials() {
        return List.of(RarityArmorMaterial.COMMON_ELEMENTALIST, RarityArmorMaterial.RARE_ELEMENTALIST,
                RarityArmorMaterial.EPIC_ELEMENTALIST, RarityArmorMaterial.LEGENDARY_ELEMENTALIST);
    }
}
