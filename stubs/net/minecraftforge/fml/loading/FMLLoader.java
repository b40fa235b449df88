// Stand-in for Minecraft Forge's FMLLoader: only the members this mod uses.
package net.minecraftforge.fml.loading;

public class FMLLoader {
    static boolean production = true;

    public static boolean isProduction() {
        return production;
    }
}
