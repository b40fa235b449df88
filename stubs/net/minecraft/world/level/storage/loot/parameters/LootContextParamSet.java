// Stand-in for Minecraft's LootContextParamSet: only the members this mod uses.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
