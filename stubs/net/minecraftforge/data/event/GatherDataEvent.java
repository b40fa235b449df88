// Stand-in for Minecraft Forge's GatherDataEvent: only the members this mod uses.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    public DataGenerator getGenerator() {
        return null;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return null;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        return null;
    }

    public boolean includeServer() {
        return false;
    }

    public boolean includeClient() {
        return false;
    }
}
