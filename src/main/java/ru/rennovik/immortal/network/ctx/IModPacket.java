/*
 * Packet contract: encode writes the fields and handle acts on receipt; decoding lives in each
 * packet's buffer constructor.
 */
package ru.rennovik.immortal.network.ctx;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public interface IModPacket {

    void encode(FriendlyByteBuf buf);
    void handle(Supplier<NetworkEvent.Context> ctx);
}
