// Stand-in for Minecraft's RecipeProvider: only the members this mod uses.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;

public abstract class RecipeProvider {
    public RecipeProvider(PackOutput output) {
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);
}
