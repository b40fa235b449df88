// Stand-in for Minecraft Forge's PacketDistributor: only the members this mod uses.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget();
    }

    public PacketTarget noArg() {
        return new PacketTarget();
    }

    public static final class TargetPoint {
        public TargetPoint(double x, double y, double z, double r2, ResourceKey<Level> dim) {
        }
    }

    public static class PacketTarget {
    }
}
