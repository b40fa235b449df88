package ru.rennovik.immortal.events;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.rennovik.immortal.ImmortalSkills;

/**
 * Runs tasks on the server a number of server ticks after they were posted.
 */
@Mod.EventBusSubscriber(modid = ImmortalSkills.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TimeableManager {
    private static final List<DelayedTask> TASKS = new ArrayList<>();
    private static long serverTicks;

    private record DelayedTask(Runnable task, long runAt) {}

    public static void postDelayed(Runnable task, int ticks) {
        TASKS.add(new DelayedTask(task, serverTicks + ticks));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        serverTicks++;
        // A task may post another one, so the due tasks are taken out before any of them runs.
        List<DelayedTask> due = TASKS.stream().filter(task -> task.runAt() <= serverTicks).toList();
        TASKS.removeAll(due);
        due.forEach(task -> task.task().run());
    }
}
