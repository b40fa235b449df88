// Stand-in for Minecraft Forge's SimpleChannel: only the members this mod uses.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Class<?>, Integer> messageIds = new LinkedHashMap<>();
    private final Map<Integer, Message<?>> messages = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        messageIds.put(messageType, index);
        messages.put(index, new Message<>(encoder, decoder, messageConsumer));
    }

    public Map<Class<?>, Integer> getMessageIds() {
        return messageIds;
    }

    /**
     * Delivers to the one in-process client when the target reaches its player: the id and the
     * encoded message go through a buffer, and the client decodes and handles what it reads.
     */
    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Minecraft client = Minecraft.m_91087_();
        if (client.f_91073_ == null || client.f_91074_ == null || !target.reaches.test(client.f_91074_)) {
            return;
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        int id = messageIds.get(message.getClass());
        buf.writeInt(id);
        ((Message<MSG>) messages.get(id)).encoder.accept(message, buf);
        messages.get(buf.readInt()).receive(buf);
    }

    private record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
                                BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        void receive(FriendlyByteBuf buf) {
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(buf), () -> context);
        }
    }
}
