/*
 * Armor materials whose per-piece numbers come from a table keyed by rarity, plus preset variants
 * that add toughness, knockback resistance, mana, a spell power multiplier or replacement second
 * values. Each preset copies a base rarity material and chains private setters that change the
 * copy in place and return it. The static table block runs before the constant fields because
 * static initializers run in textual order, and overrideDef on the legendary presets reads that
 * table. m_7366_ checks overrideStats first and falls back to the table.
 */
package ru.rennovik.immortal.item.armor.materials;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.rarity.RarityStats;
import ru.rennovik.immortal.utils.TripleMap;

public class RarityArmorMaterial implements ArmorMaterial, RarityStats {

    // Статы для брони в зависимости от редкости
    private static final Map<ItemRarity, TripleMap<ArmorItem.Type, Integer, Integer>> STATS_FOR_RARITY = new EnumMap<>(ItemRarity.class);

    static {
        // Each row gives, per piece type, a first number returned by m_266425_ and a second
        // returned by m_7366_ unless overridden, e.g. RARE CHESTPLATE holds 528 and 8; LEGENDARY
        // stores -1 as every first number.
        STATS_FOR_RARITY.put(ItemRarity.COMMON, TripleMap.of(ArmorItem.Type.HELMET, 165, 2, ArmorItem.Type.CHESTPLATE, 240, 6, ArmorItem.Type.LEGGINGS, 225, 5, ArmorItem.Type.BOOTS, 195, 2));
        STATS_FOR_RARITY.put(ItemRarity.RARE, TripleMap.of(ArmorItem.Type.HELMET, 363, 3, ArmorItem.Type.CHESTPLATE, 528, 8, ArmorItem.Type.LEGGINGS, 495, 6, ArmorItem.Type.BOOTS, 429, 3));
        STATS_FOR_RARITY.put(ItemRarity.EPIC, TripleMap.of(ArmorItem.Type.HELMET, 407, 3, ArmorItem.Type.CHESTPLATE, 592, 8, ArmorItem.Type.LEGGINGS, 555, 6, ArmorItem.Type.BOOTS, 481, 3));
        STATS_FOR_RARITY.put(ItemRarity.LEGENDARY, TripleMap.of(ArmorItem.Type.HELMET, -1, 3, ArmorItem.Type.CHESTPLATE, -1, 8, ArmorItem.Type.LEGGINGS, -1, 6, ArmorItem.Type.BOOTS, -1, 3));
    }

    // Обычные материалы
    public static final RarityArmorMaterial COMMON = new RarityArmorMaterial(ItemRarity.COMMON), RARE = new RarityArmorMaterial(ItemRarity.RARE), EPIC = new RarityArmorMaterial(ItemRarity.EPIC), LEGENDARY = new RarityArmorMaterial(ItemRarity.LEGENDARY);

    // Материалы мага порчи
    public static final RarityArmorMaterial EPIC_UNHOLY = EPIC.copy().setToughness(2).setKnockbackResistance(1), LEGENDARY_UNHOLY = LEGENDARY.copy().setToughness(3).setKnockbackResistance(1).overrideDef(Map.of(ArmorItem.Type.HELMET, 4, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.BOOTS, 4));

    // Материалы механика
    public static final RarityArmorMaterial RARE_MECHANICAL = RARE.copy().setKnockbackResistance(1), EPIC_MECHANICAL = EPIC.copy().setToughness(2).setKnockbackResistance(1), LEGENDARY_MECHANICAL = LEGENDARY.copy().setToughness(3).setKnockbackResistance(1).overrideDef(Map.of(ArmorItem.Type.HELMET, 4, ArmorItem.Type.CHESTPLATE, 8, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.BOOTS, 4));

    // Материалы инквизитора
    public static final RarityArmorMaterial EPIC_INQUISITOR = EPIC.copy().setToughness(2), LEGENDARY_INQUISITOR = LEGENDARY.copy().setToughness(3)
            .overrideDef(Map.of(ArmorItem.Type.HELMET, 4, ArmorItem.Type.CHESTPLATE, 8, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.BOOTS, 4));

    // Материалы инженера
    public static final RarityArmorMaterial RARE_ENGINEER = RARE.copy().setToughness(2), EPIC_ENGINEER = EPIC.copy().setToughness(3), LEGENDARY_ENGINEER = LEGENDARY.copy().setToughness(3)
            .overrideDef(Map.of(ArmorItem.Type.HELMET, 4, ArmorItem.Type.CHESTPLATE, 9, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.BOOTS, 4));

    // Материалы стихийных маг
    public static final RarityArmorMaterial COMMON_ELEMENTALIST = COMMON.copy().setMana(10), RARE_ELEMENTALIST = RARE.copy().setMana(30), EPIC_ELEMENTALIST = EPIC.copy().setMana(60).setMultiplySpellPower(0.05F), LEGENDARY_ELEMENTALIST =
            LEGENDARY.copy().setToughness(3).setMana(60).setMultiplySpellPower(0.1F);

    //Материлы архимаг
    public static final RarityArmorMaterial COMMON_ELDER_WIZARD = COMMON.copy().setMana(20), RARE_ELDER_WIZARD = RARE.copy().setMana(60), EPIC_ELDER_WIZARD = EPIC.copy().setMana(100).setToughness(2), LEGENDARY_ELDER_WIZARD = LEGENDARY.copy().setToughness(3).setMana(120);


    /**
     * rarity and name are fixed at construction; the other numeric fields stay non-final only so
     * the private setters can adjust a preset while it is being built.
     */
    private final ItemRarity rarity;
    private final String name;
    private float toughness;
    private float knockbackResistance;
    private int mana;
    private float multiplySpellPower;
    // Override stats
    private TripleMap<ArmorItem.Type, Integer, Integer> overrideStats = new TripleMap<>();

    RarityArmorMaterial(ItemRarity rarity, float toughness, float knockbackResistance, int mana, float multiplySpellPower) {
        this.rarity = rarity;
        this.name = rarity.name().toLowerCase();
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.mana = mana;
        this.multiplySpellPower = multiplySpellPower;
    }

    RarityArmorMaterial(ItemRarity rarity) {
        this(rarity, 0, 0, 0, 0);
    }

    /**
     * The copy keeps rarity and the four numeric fields but gets a new empty overrideStats from
     * the field initializer, so overrides are never carried into a copy.
     */
    RarityArmorMaterial(RarityArmorMaterial material) {
        this(material.rarity, material.toughness, material.knockbackResistance, material.mana, material.multiplySpellPower);
    }

    @Override
    public RarityArmorMaterial copy() {
        // Each preset starts from copy() because the setters change the object they are called on;
        // chaining them on COMMON or EPIC directly would alter those shared base materials and
        // every later copy of them.
        return new RarityArmorMaterial(this);
    }

    /**
     * Keeps the table's first number unchanged beside the new second number, so overrideStats has
     * the same pair layout as a table row.
     */
    private RarityArmorMaterial overrideDef(ArmorItem.Type type, int defensive) {
        overrideStats.put(type, STATS_FOR_RARITY.get(this.rarity).getOne(type), defensive);
        return this;
    }

    /**
     * Example: LEGENDARY_UNHOLY passes CHESTPLATE 9, leaving overrideStats with CHESTPLATE mapped
     * to -1 and 9.
     */
    private RarityArmorMaterial overrideDef(Map<ArmorItem.Type, Integer> mapDef) {
        for (Map.Entry<ArmorItem.Type, Integer> entry: mapDef.entrySet()) {
            overrideDef(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @Override
    public int m_266425_(ArmorItem.@NotNull Type type) {
        // Always read from the table, so overrides never change this value.
        return STATS_FOR_RARITY.get(rarity).getOne(type);
    }

    @Override
    public int m_7366_(ArmorItem.@NotNull Type type) {
        // With an override the stored value wins: LEGENDARY_UNHOLY gives 9 for a chestplate, while
        // plain LEGENDARY gives the table's 8.
        if (overrideStats.hasKey(type)) return overrideStats.getTwo(type);
        return STATS_FOR_RARITY.get(rarity).getTwo(type);
    }

    @Override
    public int m_6646_() {
        // Every rarity and preset returns the same value, 1.
        return 1;
    }

    @Override
    public @NotNull SoundEvent m_7344_() {
        return SoundEvents.f_11673_;
    }

    @Override
    public @NotNull Ingredient m_6230_() {
        // Builds a new Ingredient on each call from the GEM entry of RegisterManagerItems.
        return Ingredient.m_43929_(RegisterManagerItems.GEM.get());
    }

    @Override
    public ItemRarity getRarity() {
        return rarity;
    }

    @Override
    public String m_6082_() {
        // name comes from the rarity alone, so every material of one rarity, e.g. EPIC and
        // EPIC_UNHOLY, returns "epic".
        return name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    /**
     * Private and returning this, so only the presets in this class can chain it; no other code
     * can change a material once it is built.
     */
    private RarityArmorMaterial setToughness(float toughness) {
        this.toughness = toughness;
        return this;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }

    private RarityArmorMaterial setKnockbackResistance(float knockbackResistance) {
        this.knockbackResistance = knockbackResistance;
        return this;
    }

    /**
     * Zero for the base materials; the elementalist and elder wizard presets set it, e.g.
     * COMMON_ELDER_WIZARD holds 20.
     */
    public int getMana() {
        return mana;
    }

    private RarityArmorMaterial setMana(int mana) {
        this.mana = mana;
        return this;
    }

    /**
     * Among the presets only EPIC_ELEMENTALIST (0.05) and LEGENDARY_ELEMENTALIST (0.1) set this
     * above zero.
     */
    public float getMultiplySpellPower() {
        return multiplySpellPower;
    }

    private RarityArmorMaterial setMultiplySpellPower(float multiplySpellPower) {
        this.multiplySpellPower = multiplySpellPower;
        return this;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter what m_7366_ returns.
     */
    public TripleMap<ArmorItem.Type, Integer, Integer> getOverrideStats() {
        return overrideStats;
    }
}
