/*
 * Data-generation recipe provider that declares crafting recipes for six armor sets, their
 * weapons, and the gem and altar blocks. m_245200_ builds each recipe through a
 * CustomRecipeBuilder chain: shaped picks a category and result, pattern adds grid rows, define
 * binds each row character to an item id string, and save ends the chain. Ingredients that repeat
 * across recipes are held in local strings, and many ids come from namespaces other than minecraft
 * and immortalskills. Only the Engineer staff, whose pattern has five rows, calls setTypeCrafting;
 * no other recipe here calls it.
 */
package ru.rennovik.immortal.datagen.generators;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.datagen.providers.CustomRecipeBuilder;
import ru.rennovik.immortal.item.RegisterManagerItems;

public class ModRecipeGenerator extends RecipeProvider implements IConditionBuilder {
    /**
     * Path provider built in the constructor from the pack output, aimed at the DATA_PACK target's
     * "recipes" folder.
     */
    PackOutput.PathProvider recipePathProvider;

    public ModRecipeGenerator(PackOutput output) {
        super(output);
        recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
    }

    /**
     * Pattern letters are local to one recipe. 'I' is an iron ingot in the Dark orden boots, white
     * wool in the Mechanical Messenger helmet and lapis lazuli in the Elementalist chestplate, so
     * always read each recipe's defines together with its own pattern.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        // define takes ids as plain namespaced strings rather than item objects, so the compiler
        // cannot catch a misspelt id here. Keeping shared ids in locals limits how many places
        // must be edited.
        String leatherHelmet = "minecraft:leather_helmet";
        String leatherChestplate = "minecraft:leather_chestplate";
        String leatherLeggings = "minecraft:leather_leggings";
        String leatherBoots = "minecraft:leather_boots";
        String ironIngot = "minecraft:iron_ingot";
        String darkMetalNugget = "born_in_chaos_v1:dark_metal_nugget";
        String thickenedSkin = "warriorsofpastepoch:thickened_skin";
        //Dark orden inquisitor armor
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getHelmet())
                .pattern("DLD")
                .pattern("DSD")
                .define('D', ironIngot)
                .define('L', leatherHelmet)
                .define('S', "born_in_chaos_v1:shattered_skull")
                .save();
        // A space leaves its slot empty. "I I" / "WLW" / "WIW" uses three iron ingots, four
        // leather and one leather chestplate, with the top middle slot free.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getChestplate())
                .pattern("I I")
                .pattern("WLW")
                .pattern("WIW")
                .define('I', ironIngot)
                .define('W', "minecraft:leather")
                .define('L', leatherChestplate)
                .save();
        // This recipe needs four leather, one pair of leather leggings and two iron ingots. The
        // open middle slots in the last two rows give the leg shape.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getLeggings())
                .pattern("LBL")
                .pattern("L L")
                .pattern("I I")
                .define('L', "minecraft:leather")
                .define('B', leatherLeggings)
                .define('I', ironIngot)
                .save();
        // A single-row pattern is a 1x3 shape: "ILI" places iron ingot, leather boots and iron
        // ingot side by side.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getBoots())
                .pattern("ILI")
                .define('I', ironIngot)
                .define('L', leatherBoots)
                .save();

        //Elders Wizard set
        String arcaneIngot = "irons_spellbooks:arcane_ingot";
        String lapisLazuli = "minecraft:lapis_lazuli";
        String goldIngot = "minecraft:gold_ingot";
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELDER_WIZARD_SET.getHelmet())
                .pattern("LHL")
                .pattern("G G")
                .define('H', leatherHelmet)
                .define('L', lapisLazuli)
                .define('G', goldIngot)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELDER_WIZARD_SET.getChestplate())
                .pattern("L L")
                .pattern("LCL")
                .pattern("GGG")
                .define('C', leatherChestplate)
                .define('L', lapisLazuli)
                .define('G', goldIngot)
                .save();
        // "LHL" / "G G" / "G G" consumes two lapis lazuli, one pair of leather leggings and four
        // gold ingots.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELDER_WIZARD_SET.getLeggings())
                .pattern("LHL")
                .pattern("G G")
                .pattern("G G")
                .define('H', leatherLeggings)
                .define('L', lapisLazuli)
                .define('G', goldIngot)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELDER_WIZARD_SET.getBoots())
                .pattern("LHL")
                .define('L', lapisLazuli)
                .define('H', leatherBoots)
                .save();

        //Engineer set
        String grayWool = "minecraft:gray_wool";
        String brassIngot = "create:brass_ingot";
        // The Engineer helmet takes four gray wool around the goggles and the leather helmet, so
        // "WGW" over "WLW" puts the goggles directly above the helmet.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ENGINEER_SET.getHelmet())
                .pattern("WGW")
                .pattern("WLW")
                .define('W', grayWool)
                .define('L', leatherHelmet)
                .define('G', "create:goggles")
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ENGINEER_SET.getChestplate())
                .pattern("B B")
                .pattern("BCB")
                .pattern("WLW")
                .define('B', brassIngot)
                .define('C', "create:cogwheel")
                .define('W', grayWool)
                .define('L', leatherChestplate)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ENGINEER_SET.getLeggings())
                .pattern("ILI")
                .pattern("G G")
                .pattern("G G")
                .define('I', brassIngot)
                .define('L', leatherLeggings)
                .define('G', grayWool)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ENGINEER_SET.getBoots())
                .pattern("ILI")
                .define('I', brassIngot)
                .define('L', leatherBoots)
                .save();

        //MechanicalMessenger set
        String whiteWool = "minecraft:white_wool";
        String brassSheet = "create:brass_sheet";
        String ironHelmet = "minecraft:iron_helmet";
        String ironChestplate = "minecraft:iron_chestplate";
        String ironLeggings = "minecraft:iron_leggings";
        String ironBoots = "minecraft:iron_boots";
        // This set starts from iron armor pieces instead of leather ones. Its helmet uses 'I' for
        // white wool, giving four wool, the iron helmet and a brass sheet below it.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.MECHANICAL_MESSENGER_SET.getHelmet())
                .pattern("ILI")
                .pattern("IGI")
                .define('I', whiteWool)
                .define('L', ironHelmet)
                .define('G', brassSheet)
                .save();
        // "B B" / "LEL" / "SIS" fills eight of nine slots: two brass ingots, two leather, one
        // energy cube, two brass sheets and the iron chestplate under the cube.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.MECHANICAL_MESSENGER_SET.getChestplate())
                .pattern("B B")
                .pattern("LEL")
                .pattern("SIS")
                .define('B', brassIngot)
                .define('L', "minecraft:leather")
                .define('E', "immortalsoul:energy_cube")
                .define('S', brassSheet)
                .define('I', ironChestplate)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.MECHANICAL_MESSENGER_SET.getLeggings())
                .pattern("LIL")
                .pattern("L L")
                .pattern("G G")
                .define('I', ironLeggings)
                .define('L', "minecraft:leather")
                .define('G', brassSheet)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.MECHANICAL_MESSENGER_SET.getBoots())
                .pattern("GLG")
                .define('L', ironBoots)
                .define('G', brassSheet)
                .save();

        //Elementalist set
        String blazePowder = "minecraft:blaze_powder";
        // blazePowder and snowball are used only by the staff recipe, not by the armor.
        String snowball = "minecraft:snowball";
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELEMENTALIST_SET.getHelmet())
                .pattern("WLW")
                .pattern("W W")
                .define('W', whiteWool)
                .define('L', leatherHelmet)
                .save();
        // Here 'I' means lapis lazuli, not iron. The result is two gold ingots, four white wool,
        // the leather chestplate and one lapis lazuli in the bottom centre.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELEMENTALIST_SET.getChestplate())
                .pattern("G G")
                .pattern("WLW")
                .pattern("WIW")
                .define('G', goldIngot)
                .define('L', leatherChestplate)
                .define('W', whiteWool)
                .define('I', lapisLazuli)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELEMENTALIST_SET.getLeggings())
                .pattern("WLW")
                .pattern("W W")
                .pattern("G G")
                .define('W', whiteWool)
                .define('L', leatherLeggings)
                .define('G', goldIngot)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELEMENTALIST_SET.getBoots())
                .pattern("GLG")
                .define('L', leatherBoots)
                .define('G', goldIngot)
                .save();

        //UnholyKnight set
        String monsterSkin = "born_in_chaos_v1:monster_skin";
        String darkMetalIngot = "born_in_chaos_v1:dark_metal_ingot";
        // The seedof_chaos id is written as a literal in the helmet, chestplate and mace recipes
        // instead of a shared local, so changing it means editing all three.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.UNHOLY_KNIGHT_SET.getHelmet())
                .pattern("MIM")
                .pattern("MSM")
                .define('M', monsterSkin)
                .define('I', ironHelmet)
                .define('S', "born_in_chaos_v1:seedof_chaos")
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.UNHOLY_KNIGHT_SET.getChestplate())
                .pattern("I I")
                .pattern("MSM")
                .pattern("MCM")
                .define('I', ironIngot)
                .define('M', monsterSkin)
                .define('S', "born_in_chaos_v1:seedof_chaos")
                .define('C', ironChestplate)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.UNHOLY_KNIGHT_SET.getLeggings())
                .pattern("BIB")
                .pattern("N N")
                .pattern("N N")
                .define('B', monsterSkin)
                .define('I', ironLeggings)
                .define('N', ironIngot)
                .save();
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.UNHOLY_KNIGHT_SET.getBoots())
                .pattern("DID")
                .define('I', ironBoots)
                .define('D', ironIngot)
                .save();
        // Weapon results are passed as the RegistryObject field itself rather than through a set
        // getter. The bottom row " B " centres the bone handle under the dark rod.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.UNHOLY_KNIGHT_MACE)
                .pattern("DSD")
                .pattern("DRD")
                .pattern(" B ")
                .define('D', ironIngot)
                .define('S', "born_in_chaos_v1:seedof_chaos")
                .define('B', "born_in_chaos_v1:bone_handle")
                .define('R', "born_in_chaos_v1:dark_rod")
                .save();
        // Two iron ingots run down the middle column as the blade, and the bottom row flanks the
        // bone handle with two dark metal nuggets.
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.DARK_INQUISITOR_SWORD)
                .pattern(" I ")
                .pattern(" I ")
                .pattern("DBD")
                .define('I', ironIngot)
                .define('D', darkMetalNugget)
                .define('B', "born_in_chaos_v1:bone_handle")
                .save();

        //Engineer
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.MECHANICAL_HAMMER)
                .pattern("ZEZ")
                .pattern("ZCZ")
                .pattern(" S ")
                .define('Z', "create:zinc_ingot")
                .define('E', "immortalsoul:energy_cube")
                .define('C', "create:cogwheel")
                .define('S', "create:shaft")
                .save();
        //Elementalist
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELEMENTALIST_STAFF)
                .pattern(" EB")
                .pattern(" SW")
                .pattern("S  ")
                .define('B', blazePowder)
                .define('E', "enigmaticaddons:earth_heart_fragment")
                .define('W', snowball)
                .define('S', "minecraft:stick")
                .save();
        //Elder Wizard
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ELDER_WIZARD_BOOK)
                .pattern("BA")
                .define('B', "minecraft:book")
                .define('A', arcaneIngot)
                .save();

        //Create Mechanical Crafting
        //Engineer
        CustomRecipeBuilder.shaped(RecipeCategory.COMBAT, RegisterManagerItems.ENGINEER_STAFF)
                .pattern("SLS")
                .pattern("SCS")
                .pattern("SCS")
                .pattern(" I ")
                .pattern(" I ")
                .define('S', brassSheet)
                .define('C', "create:cogwheel")
                .define('L', "create:large_cogwheel")
                .define('I', brassIngot)
                .setTypeCrafting(CustomRecipeBuilder.TypeCrafting.MECHANICAL_CRAFTING_CREATE)
                .save();

        //Default Crafting
        CustomRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, RegisterManagerBlocks.GEM_BLOCK)
                .pattern("###")
                .pattern("#*#")
                .pattern("###")
                .define('#', "immortalskills:gem")
                .define('*', "minecraft:lapis_block")
                .save();
        // One gem_block yields eight gems. The GEM_BLOCK recipe above consumes eight gems plus one
        // lapis_block, so breaking a block down returns the gems but not the lapis block.
        CustomRecipeBuilder.shaped(RecipeCategory.MISC, RegisterManagerItems.GEM)
                .setResultCount(8)
                .pattern("#")
                .define('#', "immortalskills:gem_block")
                .save();
        // The altar rings eight deepslate around one of this mod's own gems, so it depends on gems
        // obtained in game or from the gem_block recipe above.
        CustomRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, RegisterManagerBlocks.ALTAR_BLOCK)
                .pattern("###")
                .pattern("#*#")
                .pattern("###")
                .define('#', "minecraft:deepslate")
                .define('*', "immortalskills:gem")
                .save();
    }
}
