/*
 * Creates the mod's deferred register for particle types, which adds nothing to the game until
 * register attaches it to an event bus.
 */
package ru.rennovik.immortal.client.particles;

import static ru.rennovik.immortal.ImmortalSkills.MODID;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the particle type register. No particle type is registered yet.
 */
public class RegisterManagerParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, MODID);

    /**
     * Must be given the bus that fires registry events, or the register's entries are never added.
     */
    public static void register(IEventBus eventBus) {
        PARTICLES.register(eventBus);
    }
}
