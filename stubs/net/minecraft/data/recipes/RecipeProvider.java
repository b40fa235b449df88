// Stand-in for Minecraft's RecipeProvider: only the members this mod uses.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Runs the mod's m_245200_; the mod's recipes write their own files and hand nothing on.
 */
public abstract class RecipeProvider implements DataProvider {
    public RecipeProvider(PackOutput output) {
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() {
        m_245200_(recipe -> { });
    }
}
