/*
 * Queues five sound events on a deferred register under the "immortalskills" namespace as the
 * class loads, and none of them exists until register hands that register to an event bus.
 */
package ru.rennovik.immortal.client.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RegisterManagerSound {
    /**
     * This must stay declared above the RegistryObject fields, because static fields initialize in
     * source order and registerSound reads this one.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS.getRegistryName(), "immortalskills");
    public static final RegistryObject<SoundEvent> SHIELD_DEATH_1 = registerSound("shield_death_1");
    public static final RegistryObject<SoundEvent> SHIELD_DEATH_2 = registerSound("shield_death_2");
    public static final RegistryObject<SoundEvent> ARCANE_MISSILE = registerSound("arcane_missile");
    public static final RegistryObject<SoundEvent> FROST_NOVA = registerSound("frost_nova");
    public static final RegistryObject<SoundEvent> FIREBALL = registerSound("fireball");


    /**
     * The name serves as both the registry path and the sound location path, so "fireball" becomes
     * immortalskills:fireball. The supplier runs only when the register fires, not at class load.
     */
    private static RegistryObject<SoundEvent> registerSound(String name){
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("immortalskills", name)));
    }
    public static void register(IEventBus eventBus){
        SOUND_EVENTS.register(eventBus);
    }
}
