// Stand-in for Minecraft's MobEffects: only the members this mod uses.
package net.minecraft.world.effect;

/**
 * Every effect here is harmful with color 0, unlike Minecraft, where each has its own category and
 * color.
 */
public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19594_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
}
