// Stand-in for Minecraft's Shapes: only the members this mod uses.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        return new VoxelShape();
    }
}
