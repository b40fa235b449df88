/*
 * Static registry of altar upgrade recipes keyed by item. init fills it with six themed recipes,
 * each shared by one weapon and by every piece of the matching armor set. canUpgrade looks up the
 * recipe for a stack's item and checks the inputs against the requirement tier for the stack's
 * current rarity. getRequiredItemsToLocalize turns the same tier into display text. init must run
 * before either query, or no recipes are found.
 */
package ru.rennovik.immortal.recipe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.armor.AbstractRarityArmor;
import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.rarity.IRarity;
import ru.rennovik.immortal.item.rarity.IRarityArmor;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.utils.ItemRarityHelper;

public class AltarRecipeManager {
    /**
     * Later registrations for the same item replace the earlier recipe, because put overwrites the
     * existing key.
     */
    private static final Map<Item, RarityRecipe> RECIPES = new HashMap<>();
    /**
     * item.get() resolves the RegistryObject, so this overload can only be used once the item has
     * been registered.
     */
    public static <T extends Item & IRarity<T, ?>> void addRecipe(RegistryObject<T> item, RarityRecipe recipe) {
        RECIPES.put(item.get(), recipe);
    }
    public static <T extends Item & IRarity<T, ?>> void addRecipe(T result, RarityRecipe recipe) {
        RECIPES.put(result, recipe);
    }
    /**
     * Every piece from getListItems is mapped to the same RarityRecipe instance, so a set and its
     * weapon share one requirement table.
     */
    public static <T extends AbstractRarityArmor<T> & IRarityArmor<T>> void addRecipe(ArmorSet<T> result, RarityRecipe recipe) {
        for (T armor : result.getListItems()) {
            addRecipe(armor, recipe);
        }
    }
    /**
     * An item without a recipe yields false. Otherwise the stack's current rarity picks the tier:
     * a COMMON inquisitor sword needs 2 dark metal nuggets and 2 iron ingots among the inputs.
     */
    public static boolean canUpgrade(ItemStack targetStack, List<ItemStack> inputs) {
        RarityRecipe recipe = RECIPES.get(targetStack.m_41720_());
        return recipe != null && recipe.canCraft(inputs, ItemRarityHelper.getRarity(targetStack));
    }
    /**
     * The target's item must have a registered recipe, since the looked-up recipe is dereferenced
     * without a null check.
     */
    public static String getRequiredItemsToLocalize(ItemStack target) {
        RarityRecipe recipe = RECIPES.get(target.m_41720_());
        // The recipe maps only hold COMMON, RARE and EPIC, so any other rarity gives null and the
        // fixed placeholder text is returned.
        RequireStack[] required = recipe.getRequirements().get(ItemRarityHelper.getRarity(target));
        if (required == null) return "Отсутствуют";
        StringBuilder result = new StringBuilder();
        for (RequireStack requireStack : required) {
            // If the lookup yields null, ItemStack.f_41583_ is used instead, and the m_41619_ test
            // on the following line then chooses between the stack's display name and the raw id.
            Item item = ForgeRegistries.ITEMS.getValue(requireStack.getResourceLocation());
            ItemStack itemStack = item != null ? new ItemStack(item) : ItemStack.f_41583_;
            String name = !itemStack.m_41619_() ? itemStack.m_41786_().getString() : requireStack.id();
            // §2 and §r are Minecraft formatting codes that wrap the count. For example,
            // RequireStack("minecraft:diamond", 2) gives "§22x §rDiamond" followed by a newline,
            // and the last entry also keeps its newline.
            result.append("§2").append(requireStack.count()).append("x §r").append(name).append("\n");
        }
        return result.toString();
    }
    /**
     * Each tier is keyed by the rarity the item has now, so the COMMON list is what an item at
     * COMMON needs. The ids are namespace:path strings from other mods and from Minecraft.
     */
    public static void init() {
        String bornInChaos_darkMetalNugget = "born_in_chaos_v1:dark_metal_nugget";
        String bornInChaos_armorPlateFromDarkMetal = "born_in_chaos_v1:armor_plate_from_dark_metal";
        String minecraft_diamond = "minecraft:diamond";
        String minecraft_netheriteIngot = "minecraft:netherite_ingot";
        String minecraft_ironIngot = "minecraft:iron_ingot";
        String isb_arcane_essence = "irons_spellbooks:arcane_essence";
        // Map.of makes each requirement table immutable and rejects null or duplicate rarity keys.
        RarityRecipe inquisitor = new RarityRecipe(
                Map.of(
                        ItemRarity.COMMON, new RequireStack[]{ new RequireStack(bornInChaos_darkMetalNugget, 2), new RequireStack(minecraft_ironIngot, 2) },
                        ItemRarity.RARE, new RequireStack[]{ new RequireStack(minecraft_diamond, 2), new RequireStack("born_in_chaos_v1:dark_metal_ingot", 2) },
                        ItemRarity.EPIC, new RequireStack[]{ new RequireStack(minecraft_netheriteIngot, 1), new RequireStack(bornInChaos_armorPlateFromDarkMetal, 1), new RequireStack(minecraft_diamond, 2) }
                )
        );
        // elderWizard and elementalist list identical items in every tier. They are still kept as
        // separate recipe objects.
        RarityRecipe elderWizard = new RarityRecipe(
                Map.of(
                        ItemRarity.COMMON, new RequireStack[]{ new RequireStack(isb_arcane_essence, 2), new RequireStack(minecraft_ironIngot, 2) },
                        ItemRarity.RARE, new RequireStack[]{ new RequireStack(minecraft_diamond, 2), new RequireStack("irons_spellbooks:arcane_ingot", 2) },
                        ItemRarity.EPIC, new RequireStack[]{ new RequireStack(minecraft_netheriteIngot, 1), new RequireStack("irons_spellbooks:arcane_ingot", 1), new RequireStack(minecraft_diamond, 2) }
                )
        );
        RarityRecipe engineer = new RarityRecipe(
                Map.of(
                        ItemRarity.COMMON, new RequireStack[]{ new RequireStack("create:zinc_ingot", 2), new RequireStack(minecraft_ironIngot, 2) },
                        ItemRarity.RARE, new RequireStack[]{ new RequireStack(minecraft_diamond, 2), new RequireStack("create:brass_ingot", 2) },
                        ItemRarity.EPIC, new RequireStack[]{ new RequireStack(minecraft_netheriteIngot, 1), new RequireStack("create:brass_sheet", 1), new RequireStack(minecraft_diamond, 2) }
                )
        );
        // This recipe matches engineer except for the third EPIC item, which is a precision
        // mechanism instead of a brass sheet.
        RarityRecipe mechanicalMessenger = new RarityRecipe(
                Map.of(
                        ItemRarity.COMMON, new RequireStack[]{ new RequireStack("create:zinc_ingot", 2), new RequireStack(minecraft_ironIngot, 2) },
                        ItemRarity.RARE, new RequireStack[]{ new RequireStack(minecraft_diamond, 2), new RequireStack("create:brass_ingot", 2) },
                        ItemRarity.EPIC, new RequireStack[]{ new RequireStack(minecraft_netheriteIngot, 1), new RequireStack("create:precision_mechanism", 1), new RequireStack(minecraft_diamond, 2) }
                )
        );
        RarityRecipe unholyKnight = new RarityRecipe(
                Map.of(
                        ItemRarity.COMMON, new RequireStack[]{ new RequireStack(bornInChaos_darkMetalNugget, 2), new RequireStack(minecraft_ironIngot, 2) },
                        ItemRarity.RARE, new RequireStack[]{ new RequireStack(minecraft_diamond, 2), new RequireStack("born_in_chaos_v1:dark_metal_ingot", 2) },
                        ItemRarity.EPIC, new RequireStack[]{ new RequireStack(minecraft_netheriteIngot, 1), new RequireStack("born_in_chaos_v1:transformative_flower", 1), new RequireStack(minecraft_diamond, 2) }
                )
        );
        RarityRecipe elementalist = new RarityRecipe(
                Map.of(
                        ItemRarity.COMMON, new RequireStack[]{ new RequireStack(isb_arcane_essence, 2), new RequireStack(minecraft_ironIngot, 2) },
                        ItemRarity.RARE, new RequireStack[]{ new RequireStack(minecraft_diamond, 2), new RequireStack("irons_spellbooks:arcane_ingot", 2) },
                        ItemRarity.EPIC, new RequireStack[]{ new RequireStack(minecraft_netheriteIngot, 1), new RequireStack("irons_spellbooks:arcane_ingot", 1), new RequireStack(minecraft_diamond, 2) }
                )
        );
        // Each theme passes both its weapon and its armor set under one recipe, and the overload
        // is chosen by the argument's type.
        addRecipe(RegisterManagerItems.DARK_INQUISITOR_SWORD, inquisitor);
        addRecipe(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET, inquisitor);
        addRecipe(RegisterManagerItems.ELDER_WIZARD_BOOK, elderWizard);
        addRecipe(RegisterManagerItems.ELDER_WIZARD_SET, elderWizard);
        addRecipe(RegisterManagerItems.ENGINEER_STAFF, engineer);
        addRecipe(RegisterManagerItems.ENGINEER_SET, engineer);
        addRecipe(RegisterManagerItems.MECHANICAL_HAMMER, mechanicalMessenger);
        addRecipe(RegisterManagerItems.MECHANICAL_MESSENGER_SET, mechanicalMessenger);
        addRecipe(RegisterManagerItems.UNHOLY_KNIGHT_MACE, unholyKnight);
        addRecipe(RegisterManagerItems.UNHOLY_KNIGHT_SET, unholyKnight);
        addRecipe(RegisterManagerItems.ELEMENTALIST_STAFF, elementalist);
        addRecipe(RegisterManagerItems.ELEMENTALIST_SET, elementalist);
    }
}
