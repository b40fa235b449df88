// Stand-in for Minecraft's DataGenerator: only the members this mod uses.
package net.minecraft.data;

public class DataGenerator {
    public PackOutput getPackOutput() {
        return null;
    }

    public <T> T addProvider(boolean run, T provider) {
        return provider;
    }
}
