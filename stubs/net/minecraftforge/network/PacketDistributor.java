// Stand-in for Minecraft Forge's PacketDistributor: only the members this mod uses.
package net.minecraftforge.network;

import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Here a target is only a test of which players a packet would reach, whereas Forge's targets send
 * the packet over the network.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>(TargetPoint::reaches);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>((none, player) -> true);

    private final BiPredicate<T, Player> reaches;

    private PacketDistributor(BiPredicate<T, Player> reaches) {
        this.reaches = reaches;
    }

    public PacketTarget with(Supplier<T> input) {
        T value = input.get();
        return new PacketTarget(player -> reaches.test(value, player));
    }

    public PacketTarget noArg() {
        return new PacketTarget(player -> reaches.test(null, player));
    }

    public static final class TargetPoint {
        private final double x;
        private final double y;
        private final double z;
        private final double r2;
        private final ResourceKey<Level> dim;

        public TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.r2 = r2;
            this.dim = dim;
        }

        /**
         * r2 is the radius, as Forge documents it: a player in that level whose squared distance is
         * under r2 squared is reached, as the game's player list compares.
         */
        private boolean reaches(Player player) {
            double dx = player.m_20185_() - x;
            double dy = player.m_20186_() - y;
            double dz = player.m_20189_() - z;
            return Objects.equals(player.m_9236_().m_46472_(), dim) && dx * dx + dy * dy + dz * dz < r2 * r2;
        }
    }

    public static class PacketTarget {
        public final Predicate<Player> reaches;

        private PacketTarget(Predicate<Player> reaches) {
            this.reaches = reaches;
        }
    }
}
