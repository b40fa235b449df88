// Stand-in for Minecraft's FinishedRecipe: only the members this mod uses.
package net.minecraft.data.recipes;

public interface FinishedRecipe {
}
