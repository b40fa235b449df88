/*
 * Server-to-client packet that carries a position and a colour; on the client it spawns a burst of
 * coloured particles around that position.
 */
package ru.rennovik.immortal.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

import org.joml.Vector3f;

import ru.rennovik.immortal.network.ctx.IModPacket;
import ru.rennovik.immortal.utils.ParticleBuilder;

public class HitSpawnParticleToC implements IModPacket {
    private Vec3 position;
    private Vector3f color;

    public HitSpawnParticleToC(Vec3 position, Vector3f color) {
        this.position = position;
        this.color = color;
    }

    /**
     * Reads in the same order encode writes: three doubles for the position, then the colour
     * vector.
     */
    public HitSpawnParticleToC(FriendlyByteBuf buf) {
        this.position = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        this.color = buf.m_269394_();
    }

    @Override
    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(this.position.f_82479_);
        buf.writeDouble(this.position.f_82480_);
        buf.writeDouble(this.position.f_82481_);
        buf.m_269582_(this.color);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The work is queued onto the client's main thread. The level is null when no world is
        // loaded, and in that case the packet is dropped.
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if (level != null) {
                new ParticleBuilder(40).setColor(this.color).spawnRandomAroundParticles(level, this.position, 3.0, 1.0);
            }
        });
        // Marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
