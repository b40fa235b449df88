// Stand-in for Minecraft's Items: the game's own items that the mod's altar recipes name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class Items {
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item f_42418_ = new Item(new Item.Properties());

    /** Host: registers the items under minecraft:, as the game's bootstrap does before any mod loads. */
    public static void bootstrap() {
        ForgeRegistry<Item> items = ForgeRegistry.of(new ResourceLocation("item"));
        items.register(new ResourceLocation("diamond"), f_42415_);
        items.register(new ResourceLocation("iron_ingot"), f_42416_);
        items.register(new ResourceLocation("netherite_ingot"), f_42418_);
    }
}
