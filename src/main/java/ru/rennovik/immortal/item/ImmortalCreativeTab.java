/*
 * Fills the mod's own creative tab when the tab-contents event fires. addCreativeTabItems adds
 * nothing for any other tab. For this tab it hands each armor set to acceptSet, which walks the
 * set's pieces, and each weapon to acceptAllRarity. acceptAllRarity builds one stack per
 * ItemRarity value and writes that rarity with ItemRarityHelper. Blocks and gem items are accepted
 * directly, with no rarity written.
 */
package ru.rennovik.immortal.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.ImmortalSkills;
import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.utils.ItemRarityHelper;

public class ImmortalCreativeTab {

	public static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
		CreativeModeTab tab = event.getTab();

		// Entries are added only when the event's tab equals the registered IMMORTAL_SKILLS value,
		// so calls for any other tab fall through untouched.
		if (tab.equals(RegisterCreativeModeTab.IMMORTAL_SKILLS.get())) {
			acceptSet(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET, event);
			acceptSet(RegisterManagerItems.ELDER_WIZARD_SET, event);
			acceptSet(RegisterManagerItems.ELEMENTALIST_SET, event);
			acceptSet(RegisterManagerItems.ENGINEER_SET, event);
			acceptSet(RegisterManagerItems.MECHANICAL_MESSENGER_SET, event);
			acceptSet(RegisterManagerItems.UNHOLY_KNIGHT_SET, event);
			acceptAllRarity(RegisterManagerItems.DARK_INQUISITOR_SWORD, event);
			acceptAllRarity(RegisterManagerItems.ELDER_WIZARD_BOOK, event);
			acceptAllRarity(RegisterManagerItems.ELEMENTALIST_STAFF, event);
			acceptAllRarity(RegisterManagerItems.ENGINEER_STAFF, event);
			acceptAllRarity(RegisterManagerItems.MECHANICAL_HAMMER, event);
			acceptAllRarity(RegisterManagerItems.UNHOLY_KNIGHT_MACE, event);
			event.accept(RegisterManagerBlocks.GEM_ORE);
			event.accept(RegisterManagerBlocks.DEEPSLATE_GEM_ORE);
			event.accept(RegisterManagerBlocks.GEM_BLOCK);
			event.accept(RegisterManagerBlocks.ALTAR_BLOCK);
			event.accept(RegisterManagerItems.RAW_GEM);
			event.accept(RegisterManagerItems.GEM);
		}
	}
	
	private static <T extends ArmorItem> void acceptSet(ArmorSet<T> armorSet, BuildCreativeModeTabContentsEvent event) {
		for (RegistryObject<T> armor : armorSet.getList()) {
			acceptAllRarity(armor, event);
		}
	}
	
	private static <T extends Item> void acceptAllRarity(RegistryObject<T> registryItem, BuildCreativeModeTabContentsEvent event) {
		for (ItemRarity rarity : ItemRarity.values()) {
			// A new stack is built on each pass, so each rarity written by setRarity lands on its
			// own stack.
			ItemStack itemStack = new ItemStack(registryItem.get());
			ItemRarityHelper.setRarity(itemStack, rarity);
			
			// Outside the dev environment each item yields exactly one entry, the COMMON one. In
			// dev it yields one entry per ItemRarity value.
			if(rarity.equals(ItemRarity.COMMON)) {
				event.m_246342_(itemStack);
			} else {
				/**
				 * Skip non-common variants if it's not dev environment.
				 */
				if(ImmortalSkills.isDevEnvironment()) {
					event.m_246342_(itemStack);
				}
			}
		}
	}
}
