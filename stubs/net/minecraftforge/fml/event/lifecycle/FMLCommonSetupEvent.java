// Stand-in for Minecraft Forge's FMLCommonSetupEvent: only the members this mod uses.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        this.work.add(() -> {
            work.run();
            done.complete(null);
        });
        return done;
    }

    /**
     * Queued work runs only when this is called, while Forge runs it on the main thread after the
     * event's parallel dispatch.
     */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
