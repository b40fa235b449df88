/*
 * Spawns dust particles in one colour set through setColor; color stays null until setColor is
 * called, and every spawn method builds DustParticleOptions from it. The client-side methods place
 * count particles evenly on a horizontal circle, spawn a single particle, or spawn a random cloud.
 * spawnParticles hands count, spread and speed to a ServerLevel call instead. The circle methods
 * overwrite the angle field on each call, so one builder is not meant for concurrent use.
 */
package ru.rennovik.immortal.utils;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class ParticleBuilder {
    /**
     * One full turn in radians.
     */
    private final double ANGLE_CIRCLE = Math.PI * 2;
    private final double angleParticle;
    private final int count;
    private double angle;
    private Vector3f color;

    public ParticleBuilder(int count) {
        this.count = count;
        // Gap between neighbours on the ring: count 8 gives π/4; with count 0 the circle loops do
        // not run.
        angleParticle = ANGLE_CIRCLE / count;
    }

    public ParticleBuilder setColor(Vector3f color) {
        this.color = color;
        return this;
    }

    public void spawnCircleParticle(ClientLevel clientWorld, double posX, double posY, double posZ, double radius, float time) {
        for (int i = 0; i < count; i++) {
            // time is measured in turns: time 0.25 rotates the whole ring a quarter circle, and
            // whole numbers give the same ring as 0.
            angle = i * angleParticle + time * ANGLE_CIRCLE;
            clientWorld.m_7106_(new DustParticleOptions(color, 1F),
                    posX + radius * Math.cos(angle),
                    posY,
                    posZ + radius * Math.sin(angle),
                    0,
                    0,
                    0
            );
        }
    }

    /**
     * Same ring as spawnCircleParticle, but with dust scale 0.8 instead of 1.
     */
    public void spawnCircleParticleColors(ClientLevel clientWorld, double posX, double posY, double posZ, double radius, float time) {
        for (int i = 0; i < count; i++) {
            angle = i * angleParticle + time * ANGLE_CIRCLE;
            clientWorld.m_7106_(new DustParticleOptions(color, 0.8F),
                    posX + radius * Math.cos(angle),
                    posY,
                    posZ + radius * Math.sin(angle),
                    0,
                    0,
                    0
            );
        }
    }

    public void spawnCircleParticleWithTime(ClientLevel clientWorld, double posX, double posY, double posZ, double radius, float speed) {
        // Перевод градусов в радианы
        angle = (clientWorld.m_46467_() * speed * 0.017453292519943295);
        for (int i = 0; i < count; i++) {
            // Same even spacing as angleParticle, with the shared rotation added.
            double particleAngle = angle + (ANGLE_CIRCLE * i) / count;
            double particleOffsetX =  Math.cos(particleAngle) * radius;
            double particleOffsetZ =  Math.sin(particleAngle) * radius;
            Vec3 particlePos = new Vec3(posX + particleOffsetX, posY, posZ + particleOffsetZ);
            clientWorld.m_7106_(new DustParticleOptions(color, 0.8F),
                    particlePos.f_82479_,
                    particlePos.f_82480_,
                    particlePos.f_82481_,
                    0,
                    0,
                    0
            );
        }
    }

    public void spawnParticle(ClientLevel clientWorld, double posX, double posY, double posZ) {
        clientWorld.m_7106_(new DustParticleOptions(color, 0.8F), posX, posY, posZ, 0, 0, 0);
    }

    public void spawnParticle(ClientLevel clientWorld, Vec3 position, double spread) {
        // spread fills the last three arguments, the slots the circle methods set to 0.
        clientWorld.m_7106_(new DustParticleOptions(color, 0.8F), position.f_82479_, position.f_82480_, position.f_82481_, spread, spread, spread);
    }

    public void spawnParticles(ServerLevel level, Vec3 position, double spread, double speed) {
        // Unlike the client methods, this sends all count particles in one server-level call with
        // count, spread and speed as arguments.
        level.m_8767_(new DustParticleOptions(color, 0.8F), position.f_82479_, position.f_82480_, position.f_82481_, count, spread, spread, spread, speed);
    }

    public void spawnRandomAroundParticles(ClientLevel level, Vec3 position, double spread, double speed) {
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            // Each offset lies in [-spread/2, spread/2), so spread is the side of a cube, not a
            // radius; velocities are drawn the same way from speed.
            double offsetX = (random.nextDouble() - 0.5) * spread;
            double offsetY = (random.nextDouble() - 0.5) * spread;
            double offsetZ = (random.nextDouble() - 0.5) * spread;
            double velocityX = (random.nextDouble() - 0.5) * speed;
            double velocityY = (random.nextDouble() - 0.5) * speed;
            double velocityZ = (random.nextDouble() - 0.5) * speed;
            level.m_7106_(new DustParticleOptions(color, 1.2F),
                    position.f_82479_ + offsetX,
                    position.f_82480_ + offsetY,
                    position.f_82481_ + offsetZ,
                    velocityX,
                    velocityY,
                    velocityZ);
        }
    }
}
