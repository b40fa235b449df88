/*
 * Declares the mod's single creative tab in a DeferredRegister under the "immortalskills"
 * namespace. register must be given the mod event bus so the entry gets created, after which
 * IMMORTAL_SKILLS.get() yields the tab ImmortalCreativeTab compares against.
 */
package ru.rennovik.immortal.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterCreativeModeTab {
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
			DeferredRegister.create(Registries.f_279569_, "immortalskills");

	public static void register(IEventBus eventBus) {
		CREATIVE_MODE_TABS.register(eventBus);
	}
	/**
	 * The inner lambda reads the helmet RegistryObject only when the builder invokes it, not while
	 * this class loads.
	 */
	public static final RegistryObject<CreativeModeTab> IMMORTAL_SKILLS = CREATIVE_MODE_TABS.register("immortal_skills", () -> 
		CreativeModeTab.builder()
		.m_257737_(() -> new ItemStack(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getHelmet().get()))
		.m_257941_(Component.m_237115_("immortal_skills"))
		.m_257652_());
}
