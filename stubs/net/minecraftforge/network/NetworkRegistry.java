// Stand-in for Minecraft Forge's NetworkRegistry: only the members this mod uses.
package net.minecraftforge.network;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

    public static class ChannelBuilder {
        private ResourceLocation channelName;

        public static ChannelBuilder named(ResourceLocation channelName) {
            ChannelBuilder builder = new ChannelBuilder();
            builder.channelName = channelName;
            return builder;
        }

        /**
         * The version arguments are ignored here, so nothing is checked, unlike Forge, which
         * negotiates channel versions with them.
         */
        public ChannelBuilder networkProtocolVersion(Supplier<String> networkProtocolVersion) {
            return this;
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> clientAcceptedVersions) {
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> serverAcceptedVersions) {
            return this;
        }

        public SimpleChannel simpleChannel() {
            SimpleChannel channel = new SimpleChannel();
            CHANNELS.put(channelName, channel);
            return channel;
        }
    }
}
