/*
 * Collects translation keys and strings, then writes them as one pretty-printed JSON language
 * file. Callers chain the add methods, each of which returns the same builder, and finish with
 * generate for a chosen Language. Keys for registered objects are built by Util.m_137492_ from an
 * ObjectTypes string and the object's id. Parameter keys append a dot and a suffix such as
 * description, description.common or description.rare. The skill-description helpers write a name
 * entry plus a common and a rare description entry for each item.
 */
package ru.rennovik.immortal.datagen.providers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.rarity.IRarity;
import ru.rennovik.immortal.item.rarity.IRarityArmor;

public class CustomLangBuilder {

    /**
     * LinkedHashMap keeps first-insertion order, so the JSON follows call order. Putting an
     * existing key replaces its value but leaves its position unchanged.
     */
    private final Map<String, String> langData = new LinkedHashMap<>();

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * newLang.
     */
    CustomLangBuilder() { }

    public static CustomLangBuilder newLang() {
        return new CustomLangBuilder();
    }



    /**
     * Pairs the i-th armor piece from getList with the i-th entry of localizeName, so both lists
     * must share one order. localizeName needs at least as many entries as the set, or get(i)
     * throws IndexOutOfBoundsException. Every piece gets the same common and rare skill texts.
     */
    public <T extends ArmorItem & IRarityArmor<T>> CustomLangBuilder addLocalizeArmorSetWithSkillDescription(ArmorSet<T> armorSet,
                                                                                                             List<String> localizeName,
                                                                                                             String commonSkillDesc,
                                                                                                             String rareSkillDesc) {
        int i = 0;
        for(RegistryObject<T> armor : armorSet.getList()) {
            this.addLocalizeItemWithSkillDescription(armor, localizeName.get(i), commonSkillDesc, rareSkillDesc);
            i++;
        }
        return this;
    }

    public <T extends Item> CustomLangBuilder addLocalizeItemWithSkillDescription(RegistryObject<? extends IRarity<T, ?>> itemToLocalize,
                                                                                  String localizeName,
                                                                                  String commonSkillDesc,
                                                                                  String rareSkillDesc) {
        // The common text is put in front of the rare one unless it equals the fixed no-ability
        // text. For example, common "A" and rare "B" give a rare description "AB", while the
        // no-ability common text leaves the rare description as just "B". A null commonSkillDesc
        // throws NullPointerException here.
        this.addLocalizeItemWithSkillDescription(itemToLocalize, localizeName, commonSkillDesc, rareSkillDesc,
                !commonSkillDesc.equals("§cНет способности"));
        return this;
    }

    public <T extends Item> CustomLangBuilder addLocalizeItemWithSkillDescription(RegistryObject<? extends IRarity<T, ?>> itemToLocalize,
                                                                                  String localizeName,
                                                                                  String commonSkillDesc,
                                                                                  String rareSkillDesc,
                                                                                  boolean visibleCommonInHigh) {
        // Both calls write the same name key with the same value. The map holds one entry per key,
        // so the second write leaves the name as it was and adds only the rare entry.
        this.addLocalizeNameAndParams(ObjectTypes.ITEM, itemToLocalize, localizeName, Map.entry("description.common", commonSkillDesc));
        this.addLocalizeNameAndParams(ObjectTypes.ITEM, itemToLocalize, localizeName,
                Map.entry("description.rare", visibleCommonInHigh ? (commonSkillDesc + rareSkillDesc) : rareSkillDesc));
        return this;
    }

    public <T extends Item> CustomLangBuilder addLocalizeItem(RegistryObject<? extends IRarity<T, ?>> itemToLocalize,
                                                           String localizeName, String description) {
        this.addLocalizeNameAndDescription(ObjectTypes.ITEM, itemToLocalize, localizeName, description);
        return this;
    }

    public CustomLangBuilder addLocalizeParams(ObjectTypes type, RegistryObject<?> objectToLocalize, Map.Entry<String, String>... localizedParams) {
        for(Map.Entry<String, String> localizedElement : localizedParams) {
            // Each parameter becomes its own key: the object's base key, then a dot, then the
            // parameter name. For example, suffix "description.rare" yields the base key followed
            // by ".description.rare". Repeated parameter names in one call keep only the last
            // value.
            langData.put(Util.m_137492_(type.getType(), objectToLocalize.getId()) + "." + localizedElement.getKey(), localizedElement.getValue());
        }
        return this;
    }

    public CustomLangBuilder addLocalizeNameAndParams(ObjectTypes type, RegistryObject<?> objectToLocalize, String localizeName, Map.Entry<String, String>... localizedParams) {
        // The bare base key carries the display name, and the parameter keys hang under it with
        // their suffixes.
        this.addLocalizeString(Util.m_137492_(type.getType(), objectToLocalize.getId()), localizeName);
        this.addLocalizeParams(type, objectToLocalize, localizedParams);
        return this;
    }

    public CustomLangBuilder addLocalizeNameAndDescription(ObjectTypes type, RegistryObject<?> objectToLocalize, String localizeName, String description) {
        this.addLocalizeNameAndParams(type, objectToLocalize, localizeName, Map.entry("description", description));
        return this;
    }

    public CustomLangBuilder addLocalizeName(ObjectTypes type, RegistryObject<?> objectToLocalize, String localizeName) {
        this.addLocalizeString(Util.m_137492_(type.getType(), objectToLocalize.getId()), localizeName);
        return this;
    }

    public CustomLangBuilder addLocalizeString(String stringToLocalize, String localize) {
        langData.put(stringToLocalize, localize);
        return this;
    }

    /**
     * The path is relative to the process working directory, and the file is named by the language
     * code. For example, RU writes assets/lang/ru_ru.json. Entries are copied in map order, so the
     * file mirrors the order of the add calls.
     */
    public void generate(Language language) {
        JsonObject json = new JsonObject();
        for(Map.Entry<String, String> entry : langData.entrySet()) {
            json.addProperty(entry.getKey(), entry.getValue());
        }
        // Преобразуем JsonObject в строку
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String jsonString = gson.toJson(json);
        // Создаем файл
        File file = new File("assets/lang/" + language.name + ".json");
        // Creates the assets/lang folders when they are absent. The mkdirs result is not checked,
        // so a failure to create them surfaces only through the write below.
        file.getParentFile().mkdirs();
        // Пытаемся записать строку в файл с помощью Writer
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(jsonString);
        } catch (IOException e) {
            // An IOException is printed and swallowed, so the caller gets no sign that the file
            // was not written.
            e.printStackTrace();

        }
    }

    public enum Language {
        /**
         * The code string is used directly as the output file name.
         */
        RU("ru_ru");
        private final String name;
        Language(String name) {
            this.name = name;
        }
        public String getName() {
            return this.name;
        }
    }

    /**
     * The type string is the first argument given to Util.m_137492_ when a key is built.
     */
    public enum ObjectTypes {
        ITEM("item"),
        BLOCK("block");
        private final String type;
        ObjectTypes(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }
    }
}
