// Stand-in for Minecraft's SoundEvents: only the members this mod uses.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11668_ = null;
    public static final SoundEvent f_11673_ = null;
    public static final SoundEvent f_11862_ = null;
    public static final SoundEvent f_11998_ = null;
    public static final SoundEvent f_12018_ = null;
    public static final SoundEvent f_12052_ = null;
    public static final SoundEvent f_12053_ = null;
    public static final SoundEvent f_12090_ = null;
    public static final SoundEvent f_12471_ = null;
    public static final SoundEvent f_12513_ = null;
}
