/*
 * Holds the mod's menu type register with its one entry, the altar menu, which joins the game only
 * after register attaches the register to an event bus.
 */
package ru.rennovik.immortal.menus;

import static ru.rennovik.immortal.ImmortalSkills.MODID;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RegisterMenuTypes {
    /**
     * The menu entry below is only a supplier until this register is bound to the bus.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    /**
     * The client builds the menu with AltarMenu's buffer constructor, which reads the altar position.
     */
    public static final RegistryObject<MenuType<AltarMenu>> ALTAR_MENU = MENUS.register("altar_menu",
            () -> IForgeMenuType.create(AltarMenu::new));

    /**
     * Call with the bus that fires registry events, or ALTAR_MENU never resolves.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
