/*
 * Server-to-client packet that adds or removes one mob effect on an entity in the client world.
 * The two entity constructors pick ADD or REMOVE. encode writes five ints, and the buffer
 * constructor reads them back in the same order. handle then applies the change on the client
 * thread.
 */
package ru.rennovik.immortal.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

import ru.rennovik.immortal.network.ctx.IModPacket;

public class SyncEffectToC implements IModPacket {
    private final int entityId;
    private final MobEffect effect;
    private final int duration;
    private final int amplifier;
    private final Operation operation;

    public SyncEffectToC(Entity entity, MobEffect effect, int duration, int amplifier) {
        this.entityId = entity.m_19879_();
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.operation = Operation.ADD;
    }

    /**
     * REMOVE carries zero duration and amplifier; both are still written but are ignored on
     * arrival.
     */
    public SyncEffectToC(Entity entity, MobEffect effect) {
        this.entityId = entity.m_19879_();
        this.effect = effect;
        this.duration = 0;
        this.amplifier = 0;
        this.operation = Operation.REMOVE;
    }

    public SyncEffectToC(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        // The effect travels as an int from MobEffect.m_19459_ and is turned back by
        // MobEffect.m_19453_, so both sides must share those ids.
        this.effect = MobEffect.m_19453_(buf.readInt());
        this.duration = buf.readInt();
        this.amplifier = buf.readInt();
        // Decoded by ordinal, so 0 is ADD and 1 is REMOVE. Any other value throws
        // ArrayIndexOutOfBoundsException, and reordering Operation changes the wire format.
        this.operation = Operation.values()[buf.readInt()];
    }

    @Override
    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(this.entityId);
        buf.writeInt(MobEffect.m_19459_(this.effect));
        buf.writeInt(this.duration);
        buf.writeInt(this.amplifier);
        buf.writeInt(this.operation.ordinal());
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if (level != null) {
                // An unknown id or a non-living entity means nothing happens.
                Entity entity = level.m_6815_(this.entityId);
                if (entity instanceof LivingEntity livingEntity) {
                    if (this.operation.equals(Operation.ADD)) {
                        livingEntity.m_7292_(new MobEffectInstance(this.effect, this.duration, this.amplifier, false, false, false));
                    } else if (this.operation.equals(Operation.REMOVE)) {
                        livingEntity.m_21195_(this.effect);
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }

    public enum Operation {
        ADD,
        REMOVE
    }
}
