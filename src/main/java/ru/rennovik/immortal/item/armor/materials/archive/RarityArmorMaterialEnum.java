/*
 * Enum that declares no constants, so values() is always empty.
 */
package ru.rennovik.immortal.item.armor.materials.archive;

public enum RarityArmorMaterialEnum {
    ;
}
