/*
 * Assembles a crafting recipe as JSON and writes it to a file named after the result item. Callers
 * start from shaped or the constructor, add pattern rows, and map key characters to item id
 * strings. They may also change the crafting type and result count, then call save, which reads
 * all of that state in one pass. The type picks either a vanilla shaped recipe or the Create
 * mechanical crafting type.
 */
package ru.rennovik.immortal.datagen.providers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.ImmortalSkills;

public class CustomRecipeBuilder {

    private final RecipeCategory recipeCategory;
    private final RegistryObject<? extends ItemLike> resultItem;
    /**
     * Rows keep the order in which pattern was called, and save writes them in that order.
     */
    private final List<String> pattern = new ArrayList<>();
    private TypeCrafting typeCrafting = TypeCrafting.SHAPED;
    /**
     * With a HashMap, keys come out in the JSON in hash order rather than definition order.
     * Defining the same character again replaces its item.
     */
    private final Map<Character, String> keyItems = new HashMap<>();
    private int resultCount = 1;


    public CustomRecipeBuilder(RecipeCategory recipeCategory, RegistryObject<? extends ItemLike> resultItem) {
        this.recipeCategory = recipeCategory;
        this.resultItem = resultItem;
    }

    /**
     * Behaves like the constructor. typeCrafting starts as SHAPED until setTypeCrafting changes
     * it.
     */
    public static CustomRecipeBuilder shaped(RecipeCategory recipeCategory, RegistryObject<? extends ItemLike> resultItem) {
        return new CustomRecipeBuilder(recipeCategory, resultItem);
    }

    public CustomRecipeBuilder pattern(String pattern) {
        this.pattern.add(pattern);
        return this;
    }

    /**
     * The value is copied verbatim into the "item" field of this key, with no check here that it
     * names a real item.
     */
    public CustomRecipeBuilder define(Character key, String value) {
        keyItems.put(key, value);
        return this;
    }

    public CustomRecipeBuilder setTypeCrafting(TypeCrafting typeCrafting) {
        this.typeCrafting = typeCrafting;
        return this;
    }

    public CustomRecipeBuilder setResultCount(int resultCount) {
        this.resultCount = resultCount;
        return this;
    }

    public void save() {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", this.getTypeCrafting().getType());
        // The category string comes from RecipeCategory.m_247710_.
        recipe.addProperty("category", recipeCategory.m_247710_());
        // Паттерн
        JsonArray patternJson = new JsonArray();
        for(String pat : pattern) {
            patternJson.add(pat);
        }
        recipe.add("pattern", patternJson);
        // Ключ
        JsonObject keys = new JsonObject();
        for (Map.Entry<Character, String> entry : keyItems.entrySet()) {
            JsonObject keyItem = new JsonObject();
            keyItem.addProperty("item", entry.getValue());
            keys.add(String.valueOf(entry.getKey()), keyItem);
        }
        recipe.add("key", keys);
        // Результат
        JsonObject result = new JsonObject();
        result.addProperty("item", resultItem.getId().toString());
        // The count is written only when it is above 1. With 1, 0 or a negative value the field is
        // left out, while setResultCount(4) adds "count": 4.
        if(resultCount > 1) {
            result.addProperty("count", resultCount);
        }
        recipe.add("result", result);
        // Преобразуем JsonObject в строку
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String json = gson.toJson(recipe);
        // Создаем файл
        String recipeName = this.resultItem.getId().m_135815_() + ".json";
        File file = new File("data/recipes/" + recipeName);
        // Создаем все недостающие папки
        file.getParentFile().mkdirs();
        try {
            FileWriter writer = new FileWriter(file);
            writer.write(json);
            writer.close();
            ImmortalSkills.LOGGER.info("Папка: " + file.getAbsolutePath());
        } catch (IOException e) {
            // Write failures are rethrown unchecked and stop the caller, whereas the language
            // builder only prints them.
            throw new RuntimeException(e);
        }
    }

    public TypeCrafting getTypeCrafting() {
        return this.typeCrafting;
    }

    public enum TypeCrafting {
        MECHANICAL_CRAFTING_CREATE("create:mechanical_crafting"),
        SHAPED("minecraft:crafting_shaped");
        private final String type;
        TypeCrafting(String type) {this.type = type;}
        public String getType() {return this.type;}
    }
}
