// Stand-in for Minecraft's MobEffects: only the members this mod uses.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = null;
    public static final MobEffect f_19600_ = null;
    public static final MobEffect f_19605_ = null;
    public static final MobEffect f_19607_ = null;
    public static final MobEffect f_19614_ = null;
    public static final MobEffect f_19615_ = null;
    public static final MobEffect f_19617_ = null;
    public static final MobEffect f_19594_ = null;
}
