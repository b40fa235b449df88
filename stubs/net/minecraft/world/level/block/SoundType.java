// Stand-in for Minecraft's SoundType: only the members this mod uses.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_154654_ = new SoundType();
    public static final SoundType f_154677_ = new SoundType();
}
