// Stand-in for Minecraft's LootPoolEntryContainer: only the members this mod uses.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends LootPoolEntryContainer.Builder<T>> {
    }
}
