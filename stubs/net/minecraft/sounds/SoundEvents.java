// Stand-in for Minecraft's SoundEvents: only the members this mod uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Each sound here is keyed by its own field name, not by the sound id Minecraft registers for it.
 */
public class SoundEvents {
    public static final SoundEvent f_11668_ = SoundEvent.m_262824_(new ResourceLocation("f_11668_"));
    public static final SoundEvent f_11673_ = SoundEvent.m_262824_(new ResourceLocation("f_11673_"));
    public static final SoundEvent f_11862_ = SoundEvent.m_262824_(new ResourceLocation("f_11862_"));
    public static final SoundEvent f_11998_ = SoundEvent.m_262824_(new ResourceLocation("f_11998_"));
    public static final SoundEvent f_12018_ = SoundEvent.m_262824_(new ResourceLocation("f_12018_"));
    public static final SoundEvent f_12052_ = SoundEvent.m_262824_(new ResourceLocation("f_12052_"));
    public static final SoundEvent f_12053_ = SoundEvent.m_262824_(new ResourceLocation("f_12053_"));
    public static final SoundEvent f_12090_ = SoundEvent.m_262824_(new ResourceLocation("f_12090_"));
    public static final SoundEvent f_12471_ = SoundEvent.m_262824_(new ResourceLocation("f_12471_"));
    public static final SoundEvent f_12513_ = SoundEvent.m_262824_(new ResourceLocation("f_12513_"));
}
