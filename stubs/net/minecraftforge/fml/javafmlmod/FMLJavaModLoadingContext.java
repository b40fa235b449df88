// Stand-in for Minecraft Forge's FMLJavaModLoadingContext: only the members this mod uses.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    public static FMLJavaModLoadingContext get() {
        return null;
    }

    public IEventBus getModEventBus() {
        return null;
    }
}
