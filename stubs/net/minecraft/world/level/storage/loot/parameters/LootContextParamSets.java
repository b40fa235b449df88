// Stand-in for Minecraft's LootContextParamSets: only the members this mod uses.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81421_ = new LootContextParamSet();
}
