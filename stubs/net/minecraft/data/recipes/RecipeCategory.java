// Stand-in for Minecraft's RecipeCategory: only the members this mod uses.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building_blocks"),
    COMBAT("combat"),
    MISC("misc");

    private final String folderName;

    RecipeCategory(String folderName) {
        this.folderName = folderName;
    }

    public String m_247710_() {
        return folderName;
    }
}
