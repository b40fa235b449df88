/*
 * Tool tier that also carries a rarity and a spell power value. Four base tiers fix rarity and
 * durability. Each weapon family's constants copy a base, then adjust speed, attack bonus and, for
 * WIZARDRY, spell power through private setters that change the copy in place and return it.
 * Because copy builds a new object, the base tiers keep their defaults. Weapons such as
 * MechanicalHammer and UnholyKnightMace list their four tiers from these constants, ordered COMMON
 * to LEGENDARY.
 */
package ru.rennovik.immortal.item.weapons.tiers;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.rarity.RarityStats;

public class RarityTiers implements Tier, RarityStats {
    /**
     * Bases must stay declared before the copies below: static fields initialize in textual order,
     * and copying a base not yet set would fail on null.
     */
    public static final RarityTiers COMMON = new RarityTiers(ItemRarity.COMMON, 562);
    public static final RarityTiers RARE = new RarityTiers(ItemRarity.RARE, 1562);
    public static final RarityTiers EPIC = new RarityTiers(ItemRarity.EPIC, 2031);
    /**
     * Durability -1 is passed unchanged to every LEGENDARY variant.
     */
    public static final RarityTiers LEGENDARY = new RarityTiers(ItemRarity.LEGENDARY, -1);

    /**
     * Each setter acts on the fresh copy, so the order of the chained setters does not change the
     * result.
     */
    public static final RarityTiers COMMON_ELEMENTALIST = COMMON.copy().setSpeed(1.2F).setAttackDamageBonus(5.0F);
    public static final RarityTiers RARE_ELEMENTALIST = RARE.copy().setSpeed(1.4F).setAttackDamageBonus(5.0F);
    public static final RarityTiers EPIC_ELEMENTALIST = EPIC.copy().setSpeed(1.6F).setAttackDamageBonus(6.0F);
    public static final RarityTiers LEGENDARY_ELEMENTALIST = LEGENDARY.copy().setSpeed(1.6F).setAttackDamageBonus(7.0F);

    public static final RarityTiers COMMON_ENGINEER = COMMON.copy().setAttackDamageBonus(6.0F).setSpeed(1.2F);
    public static final RarityTiers RARE_ENGINEER = RARE.copy().setAttackDamageBonus(7.0F).setSpeed(1.4F);
    public static final RarityTiers EPIC_ENGINEER = EPIC.copy().setAttackDamageBonus(8.0F).setSpeed(1.6F);
    public static final RarityTiers LEGENDARY_ENGINEER = LEGENDARY.copy().setAttackDamageBonus(9.0F).setSpeed(1.6F);

    public static final RarityTiers COMMON_MECHANICAL = COMMON.copy().setAttackDamageBonus(8.0F).setSpeed(1.0F);
    public static final RarityTiers RARE_MECHANICAL = RARE.copy().setAttackDamageBonus(9.0F).setSpeed(1.2F);
    public static final RarityTiers EPIC_MECHANICAL = EPIC.copy().setAttackDamageBonus(10.0F).setSpeed(1.4F);
    public static final RarityTiers LEGENDARY_MECHANICAL = LEGENDARY.copy().setAttackDamageBonus(10.0F).setSpeed(1.6F);

    public static final RarityTiers COMMON_INQUISITOR = COMMON.copy().setAttackDamageBonus(8.0F).setSpeed(1.0F);
    public static final RarityTiers RARE_INQUISITOR = RARE.copy().setAttackDamageBonus(9.0F).setSpeed(1.0F);
    public static final RarityTiers EPIC_INQUISITOR = EPIC.copy().setAttackDamageBonus(10.0F).setSpeed(1.2F);
    public static final RarityTiers LEGENDARY_INQUISITOR = LEGENDARY.copy().setAttackDamageBonus(12.0F).setSpeed(1.2F);

    /**
     * Only the WIZARDRY set gives a non-zero spell power, rising from 0.05 at COMMON to 0.15 at
     * LEGENDARY.
     */
    public static final RarityTiers COMMON_WIZARDRY = COMMON.copy().setAttackDamageBonus(4.0F).setSpeed(1.0F).setSpellPower(0.05F);
    public static final RarityTiers RARE_WIZARDRY = RARE.copy().setAttackDamageBonus(5.0F).setSpeed(1.0F).setSpellPower(0.05F);
    public static final RarityTiers EPIC_WIZARDRY = EPIC.copy().setAttackDamageBonus(6.0F).setSpeed(1.2F).setSpellPower(0.1F);
    public static final RarityTiers LEGENDARY_WIZARDRY = LEGENDARY.copy().setAttackDamageBonus(6.0F).setSpeed(1.6F).setSpellPower(0.15F);

    public static final RarityTiers COMMON_UNHOLY = COMMON.copy().setAttackDamageBonus(7.0F).setSpeed(1.2F);
    public static final RarityTiers RARE_UNHOLY = RARE.copy().setAttackDamageBonus(8.0F).setSpeed(1.2F);
    public static final RarityTiers EPIC_UNHOLY = EPIC.copy().setAttackDamageBonus(9.0F).setSpeed(1.4F);
    public static final RarityTiers LEGENDARY_UNHOLY = LEGENDARY.copy().setAttackDamageBonus(9.0F).setSpeed(1.6F);

    /**
     * Rarity and durability are final; the other fields change only through the private setters,
     * so only code in this class can alter a tier after construction.
     */
    private final ItemRarity rarity;
    private final int uses;
    private float speed;
    private float attackDamageBonus;
    private int level;
    private int enchantmentValue;
    private Supplier<Ingredient> repairIngredient;
    private float spellPower;

    public RarityTiers(ItemRarity rarity, int uses) {
        // Base defaults are speed 1.0, attack bonus 1.0, level 0, enchantment value 1, spell power
        // 0, and a repair ingredient built from the GEM item when first asked for.
        this(rarity, uses, 1.0F, 1.0F, 0, 1, () -> Ingredient.m_43929_(RegisterManagerItems.GEM.get()), 0);
    }

    public RarityTiers(ItemRarity rarity, int uses, float speed, float damage, int level, int enchantmentValue,
                       Supplier<Ingredient> repairIngredient, float spellPower) {
        this.rarity = rarity;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = damage;
        this.level = level;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
        this.spellPower = spellPower;
    }

    /**
     * Copies each field; the repair supplier object is shared by reference rather than rebuilt.
     */
    RarityTiers(RarityTiers material) {
        this(material.rarity, material.uses, material.speed, material.attackDamageBonus,
                material.level, material.enchantmentValue, material.repairIngredient, material.spellPower);
    }

    @Override
    public Ingredient m_6282_() {
        // Calls the supplier on each request, so a new Ingredient is built every time and the GEM
        // registry entry is resolved only then.
        return repairIngredient.get();
    }

    @Override
    public RarityTiers copy() {
        // Every family constant goes through this, so the setters never touch the base tier.
        return new RarityTiers(this);
    }

    @Override
    public ItemRarity getRarity() {
        return this.rarity;
    }

    @Override
    public int m_6609_() {
        // Durability as given to the constructor, including -1 for LEGENDARY tiers.
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    /**
     * Each private setter overwrites one field and returns this, which allows the chained calls in
     * the constants above.
     */
    private RarityTiers setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }

    private RarityTiers setAttackDamageBonus(float attackDamageBonus) {
        this.attackDamageBonus = attackDamageBonus;
        return this;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    private RarityTiers setLevel(int level) {
        this.level = level;
        return this;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    private RarityTiers setEnchantmentValue(int enchantmentValue) {
        this.enchantmentValue = enchantmentValue;
        return this;
    }

    private RarityTiers setRepairIngredient(Supplier<Ingredient> repairIngredient) {
        this.repairIngredient = repairIngredient;
        return this;
    }

    /**
     * Not part of Tier; public so that code outside this class can read the spell power value.
     */
    public float getSpellPower() {
        return spellPower;
    }

    private RarityTiers setSpellPower(float spellPower) {
        this.spellPower = spellPower;
        return this;
    }
}
