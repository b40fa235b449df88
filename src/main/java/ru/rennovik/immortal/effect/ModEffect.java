/*
 * The shared base of the mod's effects: each subclass names its registered instance through
 * getEffect. addEffect and removeEffect change that effect on the target and then send a
 * SyncEffectToC packet to all clients, so that client copies match. By default m_6742_ does
 * nothing and m_6584_ returns true.
 */
package ru.rennovik.immortal.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import ru.rennovik.immortal.network.SyncEffectToC;
import ru.rennovik.immortal.network.ctx.PacketHandler;

public abstract class ModEffect extends MobEffect {
    protected ModEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    public void m_6742_(LivingEntity entity, int amplifier) {}

    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    abstract ModEffect getEffect();

    public void addEffect(LivingEntity target, int duration, int amplifier) {
        // The effect is added with all three boolean flags false. The packet that follows carries
        // the same getEffect() result, duration and amplifier.
        target.m_7292_(new MobEffectInstance(getEffect(), duration, amplifier, false, false, false));
        PacketHandler.sendPacketToAllClients(new SyncEffectToC(target, getEffect(), duration, amplifier));
    }

    public void removeEffect(LivingEntity target) {
        target.m_21195_(getEffect());
        PacketHandler.sendPacketToAllClients(new SyncEffectToC(target, getEffect()));
    }
}
