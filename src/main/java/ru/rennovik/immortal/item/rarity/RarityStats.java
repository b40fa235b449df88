package ru.rennovik.immortal.item.rarity;

/**
 * getRarity is the key IRarity uses when an override replaces a default entry.
 */
public interface RarityStats {
    /**
     * @return уровень редкости указанный в {@link ItemRarity}
     */
    ItemRarity getRarity();

    /**
     * @return создание копии
     */
    RarityStats copy();
}
