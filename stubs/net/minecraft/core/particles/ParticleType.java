// Stand-in for Minecraft's ParticleType: only the members this mod uses.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
