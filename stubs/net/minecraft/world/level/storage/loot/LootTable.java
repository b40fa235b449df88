// Stand-in for Minecraft's LootTable: only the members this mod uses.
package net.minecraft.world.level.storage.loot;

public class LootTable {
    public static class Builder {
    }
}
