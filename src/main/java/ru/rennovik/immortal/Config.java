/*
 * Declares a Forge common config spec with seven bounded integer settings in a "general" section,
 * and copies their values into plain public static ints whenever Forge loads or reloads that
 * config. The static initializer builds SPEC and the ConfigValue handles, ImmortalSkills registers
 * SPEC under a file name, and then onLoad, subscribed on the mod bus, reads each handle into its
 * mirror field. Until the first matching ModConfigEvent, the public ints hold Java's default 0,
 * not the defaults defined here, so callers should read them only after the config has loaded.
 */
package ru.rennovik.immortal;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = ImmortalSkills.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    
    /**
     * onLoad compares this by identity to pick out its own events. Touching Config.SPEC runs the
     * static block, so SPEC is already built when ImmortalSkills passes it to registerConfig.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Handles into the loaded config file, read through get() in onLoad; each is declared with its
     * allowed range in the static block.
     */
    private static final ForgeConfigSpec.ConfigValue<Integer> ELDER_WIZARD_ARMOR_COOLDOWN;
    private static final ForgeConfigSpec.ConfigValue<Integer> DARK_INQUISITOR_ARMOR_COOLDOWN;
    private static final ForgeConfigSpec.ConfigValue<Integer> MECHANICAL_MESSENGER_ARMOR_COOLDOWN;
    private static final ForgeConfigSpec.ConfigValue<Integer> ENGINEER_ARMOR_HEART_FOR_GEAR;
    private static final ForgeConfigSpec.ConfigValue<Integer> ENGINEER_ARMOR_MAX_HEART;

    private static final ForgeConfigSpec.ConfigValue<Integer> UNHOLY_KNIGHT_ARMOR_AREA_DURATION;
    private static final ForgeConfigSpec.ConfigValue<Integer> UNHOLY_KNIGHT_ARMOR_AREA_RADIUS;

    /**
     * Mirror fields filled by onLoad for cheap reads by gameplay code; they are public and mutable
     * and stay 0 until the first load.
     */
    public static int ElderWizardArmorCoolDown;
    public static int DarkInquisitorArmorCoolDown;
    public static int MechanicalMessengerArmorCoolDown;
    public static int EngineerArmorHeartForGear;
    public static int EngineerArmorMaxHeart;
    public static int UnholyKnightArmorAreaDuration;
    public static int UnholyKnightArmorAreaRadius;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        
        // Every define between this push and the pop below lands under the "general" section, so
        // the file keys read like general.ElderWizardArmor_CoolDown; pop must come before build.
        builder.comment("General settings").push("general");
        
        // Cooldown in ticks: the default 400 is 20 seconds at Minecraft's 20 ticks per second, and
        // the minimum of 1 rules out a zero cooldown.
        ELDER_WIZARD_ARMOR_COOLDOWN = builder
                .comment("Время перезарядки щитов верховного мага (в тиках)")
                .defineInRange("ElderWizardArmor_CoolDown", 400, 1, Integer.MAX_VALUE);

        // Default 1800 ticks is 90 seconds.
        DARK_INQUISITOR_ARMOR_COOLDOWN = builder
                .comment("Время перезарядки умения брони инквизитора (в тиках)")
                .defineInRange("DarkInquisitorArmor_CoolDown", 1800, 1, Integer.MAX_VALUE);
        
        MECHANICAL_MESSENGER_ARMOR_COOLDOWN = builder
                .comment("Время перезарядки умения механического вестника (в тиках)")
                .defineInRange("MechanicalMessengerArmor_CoolDown", 500, 1, Integer.MAX_VALUE);
        
        // Counted in half-hearts per the comment string, so the default 2 is one full heart per
        // gear; the range is 1 to 40.
        ENGINEER_ARMOR_HEART_FOR_GEAR = builder
                .comment("Сколько сердец игрок получает при поднятии шестеренки (1 - половинка сердца)")
                .defineInRange("EngineerArmor_HeartForGear", 2, 1, 40);

        // Caps the extra hearts gained from gears, range 1 to 40 with a default of 6.
        ENGINEER_ARMOR_MAX_HEART = builder
                .comment("Максимальное количество дополнительных сердец, которые игрок может получить при поднятии шестеренки")
                .defineInRange("EngineerArmor_MaxHeart", 6, 1, 40);
        
        UNHOLY_KNIGHT_ARMOR_AREA_DURATION = builder
                .comment("Длительность действия брони нечестивого рыцаря для области с иссушением (в тиках)")
                .defineInRange("UnholyKnightArmor_AreaDuration", 260, 1, Integer.MAX_VALUE);

        // Unlike the other settings, the lower bound is 0, so a zero radius is accepted.
        UNHOLY_KNIGHT_ARMOR_AREA_RADIUS = builder
                .comment("Радиус области иссушения брони нечестивого рыцаря")
                .defineInRange("UnholyKnightArmor_AreaRadius", 2, 0, 100);

        builder.pop();
        SPEC = builder.build();
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        
        // ModConfigEvent covers both loading and reloading of any config on this mod bus, so this
        // check limits the copy to this spec.
        if (event.getConfig().getSpec() == SPEC) {
            ElderWizardArmorCoolDown = ELDER_WIZARD_ARMOR_COOLDOWN.get();
            DarkInquisitorArmorCoolDown = DARK_INQUISITOR_ARMOR_COOLDOWN.get();
            MechanicalMessengerArmorCoolDown = MECHANICAL_MESSENGER_ARMOR_COOLDOWN.get();
            EngineerArmorHeartForGear = ENGINEER_ARMOR_HEART_FOR_GEAR.get();
            EngineerArmorMaxHeart = ENGINEER_ARMOR_MAX_HEART.get();
            UnholyKnightArmorAreaDuration = UNHOLY_KNIGHT_ARMOR_AREA_DURATION.get();
            UnholyKnightArmorAreaRadius = UNHOLY_KNIGHT_ARMOR_AREA_RADIUS.get();
        }
    }
}
