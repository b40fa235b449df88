// Stand-in for Minecraft's MobCategory: only the members this mod uses.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE
}
