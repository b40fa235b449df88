// Stand-in for Minecraft's DataGenerator: only the members this mod uses.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /**
     * Runs the providers in the order they were added.
     */
    public void run() throws IOException {
        for (DataProvider provider : providers) {
            provider.run();
        }
    }
}
