// Stand-in for Minecraft's PackOutput: only the members this mod uses.
package net.minecraft.data;

public class PackOutput {
    public PathProvider m_245269_(Target target, String kind) {
        return new PathProvider();
    }

    public enum Target {
        DATA_PACK
    }

    public static class PathProvider {
    }
}
