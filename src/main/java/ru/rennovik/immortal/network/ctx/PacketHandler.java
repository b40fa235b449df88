/*
 * Owns the mod's single SimpleChannel. register() must run once on both sides before any send,
 * because it assigns ids to the packet classes. The two send methods route an IModPacket either to
 * players near a block or to every client.
 */
package ru.rennovik.immortal.network.ctx;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import ru.rennovik.immortal.network.HitSpawnParticleToC;
import ru.rennovik.immortal.network.SyncEffectToC;

public class PacketHandler {

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides accept only the exact version string "1"; a peer with any other value is refused
     * on this channel.
     */
    private static final SimpleChannel INSTANCE = NetworkRegistry.ChannelBuilder
            .named(new ResourceLocation("immortalskills", "main"))
            .serverAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
            .clientAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
            .networkProtocolVersion(() -> PROTOCOL_VERSION)
            .simpleChannel();

    public static void sendPacketToNearbyPlayers(ServerLevel level, BlockPos blockPos, double radius, IModPacket msg) {
        PacketDistributor.TargetPoint targetPoint = new PacketDistributor.TargetPoint(
                blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), radius, level.m_46472_()
        );
        // NEAR sends to players within radius of the block position in the same dimension; the
        // supplier just returns the prebuilt point.
        INSTANCE.send(PacketDistributor.NEAR.with(() -> targetPoint), msg);
    }

    public static void sendPacketToAllClients(IModPacket msg) {
        INSTANCE.send(PacketDistributor.ALL.noArg(), msg);
    }

    /**
     * Next discriminator. registerMessage increments it, so the order in register() fixes the ids:
     * SyncEffectToC is 0 and HitSpawnParticleToC is 1. Client and server must therefore register
     * in the same order.
     */
    private static int id = 0;

    public static void register() {
        registerMessage(SyncEffectToC.class, SyncEffectToC::new);
        registerMessage(HitSpawnParticleToC.class, HitSpawnParticleToC::new);
    }

    private static <T extends IModPacket> void registerMessage(Class<T> message, Function<FriendlyByteBuf, T> decoder) {
        INSTANCE.registerMessage(id++, message, IModPacket::encode, decoder, IModPacket::handle);
    }
}
