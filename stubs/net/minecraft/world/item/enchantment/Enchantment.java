// Stand-in for Minecraft's Enchantment: only the members this mod uses.
package net.minecraft.world.item.enchantment;

public abstract class Enchantment {
    public EnchantmentCategory f_44672_;
}
