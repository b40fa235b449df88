/*
 * Client-side filter for the inventory effect list: before EffectRenderingInventoryScreen draws
 * its effects, the collection it stores is replaced by a copy without the effects in
 * HIDDEN_EFFECTS. The set is built once at class load by calling get() on each registered effect,
 * so those effects must already be registered when this class loads.
 */
package ru.rennovik.immortal.mixins.client;

import java.util.Collection;
import java.util.Set;

import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ru.rennovik.immortal.effect.RegisterManagerEffects;

@OnlyIn(Dist.CLIENT)
@Mixin(EffectRenderingInventoryScreen.class)
public abstract class CollectionEffectScreenMixin<T extends AbstractContainerMenu> {

    // Effects that are not shown in the inventory screen
    private static final Set<MobEffect> HIDDEN_EFFECTS = Set.of(
            RegisterManagerEffects.MAGIC_SHIELD_EFFECT.get(),
            RegisterManagerEffects.SHIELD_EFFECT.get(),
            RegisterManagerEffects.UNHOLY_EFFECT.get(),
            RegisterManagerEffects.INQUISITOR_MARK_EFFECT.get(),
            RegisterManagerEffects.TIME_MARK_EFFECT.get(),
            RegisterManagerEffects.TIME_SLOWDOWN_EFFECT.get(),
            RegisterManagerEffects.BURIAL_EFFECT.get()
    );

    /**
     * Catches the first local variable store in renderEffects; the list returned here is what the
     * rest of the method uses.
     */
    @ModifyVariable(method = "renderEffects", at = @At(value = "STORE", ordinal = 0))
    private Collection<MobEffectInstance> modifyEffectsCollection(Collection<Object> collection) {
        // Drops entries that are not MobEffectInstance and any whose effect from m_19544_ is
        // hidden; if every effect is hidden the result is an empty, unmodifiable list.
        return collection.stream()
                .filter(effect -> effect instanceof MobEffectInstance effectInstance && !HIDDEN_EFFECTS.contains(effectInstance.m_19544_()))
                .map(MobEffectInstance.class::cast)
                .toList();
    }
}
