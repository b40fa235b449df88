/*
 * Empty marker type implemented by the fire, ice and nature soul entities.
 */
package ru.rennovik.immortal.entity;

public interface ElementalSoul {

}
