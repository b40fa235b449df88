package ru.rennovik.immortal.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.item.armor.AbstractRarityArmor;
import ru.rennovik.immortal.item.armor.DarkOrdenInquisitorArmor;
import ru.rennovik.immortal.item.armor.ElderWizardArmor;
import ru.rennovik.immortal.item.armor.ElementalistArmor;
import ru.rennovik.immortal.item.armor.EngineerArmor;
import ru.rennovik.immortal.item.armor.MechanicalMessengerArmor;
import ru.rennovik.immortal.item.armor.UnholyKnightArmor;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.misc.ExtendedItems;
import ru.rennovik.immortal.item.misc.RawGem;
import ru.rennovik.immortal.item.rarity.IRarityTier;
import ru.rennovik.immortal.item.weapons.DarkInquisitorSword;
import ru.rennovik.immortal.item.weapons.ElderWizardBook;
import ru.rennovik.immortal.item.weapons.ElementalistStaff;
import ru.rennovik.immortal.item.weapons.EngineerStaff;
import ru.rennovik.immortal.item.weapons.MechanicalHammer;
import ru.rennovik.immortal.item.weapons.UnholyKnightMace;

public class RegisterManagerItems {

	/**
	 * Holder for static registrations only, so no instances can be made.
	 */
	private RegisterManagerItems() {}

	/**
	 * Every field below queues its item here when the class loads. No item is constructed until
	 * register(eventBus) has been called and registration runs.
	 */
	public static final DeferredRegister<Item> ITEMS =
			DeferredRegister.create(ForgeRegistries.ITEMS, "immortalskills");

	/**
	 * Armor Sets
	 */
	public static final ArmorSet<DarkOrdenInquisitorArmor>
	DARK_ORDEN_INQUISITOR_SET = registerArmorSet("dark_orden_inquisitor",
			DarkOrdenInquisitorArmor::new);

	public static final ArmorSet<ElderWizardArmor>
	ELDER_WIZARD_SET = registerArmorSet("elder_wizard",
			ElderWizardArmor::new);

	public static final ArmorSet<ElementalistArmor>
	ELEMENTALIST_SET = registerArmorSet("elementalist",
			ElementalistArmor::new);

	public static final ArmorSet<EngineerArmor>
	ENGINEER_SET = registerArmorSet("engineer",
			EngineerArmor::new);

	public static final ArmorSet<MechanicalMessengerArmor>
	MECHANICAL_MESSENGER_SET = registerArmorSet("mechanical_messenger",
			MechanicalMessengerArmor::new);

	public static final ArmorSet<UnholyKnightArmor>
	UNHOLY_KNIGHT_SET = registerArmorSet("unholy_knight",
			UnholyKnightArmor::new);

	/**
	 * Weapons
	 */
	public static final RegistryObject<DarkInquisitorSword> DARK_INQUISITOR_SWORD =
			registerWeapon("inquisitor_sword", DarkInquisitorSword::new);

	public static final RegistryObject<ElderWizardBook> ELDER_WIZARD_BOOK =
			registerWeapon("elder_wizard_book", ElderWizardBook::new);

	public static final RegistryObject<ElementalistStaff> ELEMENTALIST_STAFF =
			registerWeapon("elementalist_staff", ElementalistStaff::new);

	public static final RegistryObject<EngineerStaff> ENGINEER_STAFF =
			registerWeapon("engineer_staff", EngineerStaff::new);

	/**
	 * The id is the string, not the field name. Changing the string changes the item id.
	 */
	public static final RegistryObject<MechanicalHammer> MECHANICAL_HAMMER =
			registerWeapon("mechanical_hammer", MechanicalHammer::new);

	public static final RegistryObject<UnholyKnightMace> UNHOLY_KNIGHT_MACE =
			registerWeapon("unholy_knight_mace", UnholyKnightMace::new);

	/**
	 * Typed as plain Item, so callers see no subclass type.
	 */
	public static final RegistryObject<Item> RAW_GEM =
			ITEMS.register("raw_gem", 
					() -> new RawGem(new Item.Properties()));

	public static final RegistryObject<Item> GEM =
			ITEMS.register("gem", 
					() -> new ExtendedItems(new Item.Properties()));

	/**
	 * Without this call none of the items above are created, and the RegistryObject fields stay
	 * unresolved.
	 */
	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}

	/* ----- TOOLS ----- */

	/**
	 * A functional interface for constructing armor items.
	 * This interface is used to create an instance of {@link AbstractRarityArmor}.
	 *
	 * @param <T> The type of {@link AbstractRarityArmor}.
	 */
	@FunctionalInterface
	private interface ArmorItemConstructor<T extends AbstractRarityArmor<T>> {

		/**
		 * Creates a new instance of the armor item with the specified type and properties.
		 *
		 * @param type The type of the armor item.
		 * @param properties The properties of this armor item
		 *                   (such as durability, stack size, etc.).
		 * @return A new instance of the armor item.
		 */
		T create(ArmorItem.Type type, Item.Properties properties);
	}

	/**
	 * Registers a set of armor items with the given prefix and constructor.
	 * This method creates and registers a helmet, a chestplate, leggings, and boots
	 * for the given armor set.
	 *
	 * @param <T> The type of {@link AbstractRarityArmor}.
	 * @param prefix The prefix used to name the armor items.
	 * @param constructor The constructor used to create armor items.
	 * @return An {@link ArmorSet} containing the registered armor pieces.
	 */
	private static <T extends AbstractRarityArmor<T>>
	ArmorSet<T> registerArmorSet(String prefix, ArmorItemConstructor<T> constructor) {
		// Four ids per set. For example, the prefix "elder_wizard" gives elder_wizard_helmet,
		// elder_wizard_chestplate, elder_wizard_leggings and elder_wizard_boots. Prefixes must
		// differ across sets because every id must be unique. Pieces are passed in helmet,
		// chestplate, leggings, boots order. Each supplier makes its own Item.Properties, so no
		// two pieces share one.
		return new ArmorSet<>(
				ITEMS.register(prefix + "_helmet",
						() -> constructor.create(ArmorItem.Type.HELMET, new Item.Properties())),

				ITEMS.register(prefix + "_chestplate",
						() -> constructor.create(ArmorItem.Type.CHESTPLATE, new Item.Properties())),

				ITEMS.register(prefix + "_leggings",
						() -> constructor.create(ArmorItem.Type.LEGGINGS, new Item.Properties())),

				ITEMS.register(prefix + "_boots",
						() -> constructor.create(ArmorItem.Type.BOOTS, new Item.Properties()))
				);
	}


	/**
	 * A functional interface for constructing weapon items.
	 * This interface is used to create an instance of weapons (swords, maces, axes, staves, etc),
	 * which implements {@link IRarityTier}.
	 *
	 * @param <T> The type of weapon that implements {@link IRarityTier}.
	 */
	@FunctionalInterface
	private interface WeaponItemConstructor<T extends IRarityTier<?>> {

		/**
		 * Creates a new instance of the weapon item with the specified properties.
		 *
		 * @param properties The properties of this weapon item
		 *                   (such as durability, stack size, etc.).
		 * @return A new instance of the weapon item.
		 */
		T create(Item.Properties properties);
	}

	/**
	 * Registers a weapon item with the given name and constructor.
	 * This method registers a weapon that implements {@link IRarityTier}.
	 *
	 * @param <T> The type of the weapon that implements {@link IRarityTier}.
	 * @param name The registry name of the weapon item.
	 * @param constructor The constructor used to create the weapon item.
	 * @return A {@link RegistryObject} containing the registered weapon item.
	 */
	private static <T extends Item & IRarityTier<T>>
	RegistryObject<T> registerWeapon(String name, WeaponItemConstructor<T> constructor) {

		// The name is used as the whole id, with no suffix added, so it must be unique among all
		// item names.
		return ITEMS.register(name, () -> constructor.create(new Item.Properties()));
	}
}
