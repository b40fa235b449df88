// Stand-in for Minecraft's VoxelShape: only the members this mod uses.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
