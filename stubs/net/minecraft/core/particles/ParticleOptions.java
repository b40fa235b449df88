// Stand-in for Minecraft's ParticleOptions: only the members this mod uses.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
