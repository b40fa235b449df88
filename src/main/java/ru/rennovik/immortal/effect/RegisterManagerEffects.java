/*
 * Declares seven effects in a DeferredRegister under the "immortalskills" namespace. Each
 * RegistryObject yields its instance only after register(eventBus) has hooked the register into
 * the bus and registration has run. This is why the effects call get() on these fields inside
 * getEffect when they are used, not in their constructors. The two shield entries are typed as
 * ExtendedShieldEffect so that SHIELDS can hold them.
 */
package ru.rennovik.immortal.effect;

import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RegisterManagerEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "immortalskills");

    public static final RegistryObject<ExtendedShieldEffect> MAGIC_SHIELD_EFFECT = EFFECTS.register("magic_shield_effect", MagicShieldEffect::new);
    public static final RegistryObject<ExtendedShieldEffect> SHIELD_EFFECT = EFFECTS.register("shield_effect", ShieldEffect::new);
    public static final RegistryObject<ModEffect> UNHOLY_EFFECT = EFFECTS.register("unholy_effect", UnholyAreaEffect::new);
    public static final RegistryObject<ModEffect> INQUISITOR_MARK_EFFECT = EFFECTS.register("inquisitor_mark_effect", InquisitorMarkEffect::new);
    public static final RegistryObject<ModEffect> TIME_MARK_EFFECT = EFFECTS.register("time_mark_effect", TimeMarkEffect::new);
    public static final RegistryObject<ModEffect> TIME_SLOWDOWN_EFFECT = EFFECTS.register("time_slowdown_effect", TimeSlowdownEffect::new);
    public static final RegistryObject<ModEffect> BURIAL_EFFECT = EFFECTS.register("burial_effect", BurialEffect::new);

    /**
     * An immutable set of both shield registrations. Set.of rejects null and duplicate elements,
     * and its iteration order is unspecified.
     */
    public static final Set<RegistryObject<? extends ExtendedShieldEffect>> SHIELDS = Set.of(MAGIC_SHIELD_EFFECT, SHIELD_EFFECT);

    /**
     * This needs to run before get() is called on any field above.
     */
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
