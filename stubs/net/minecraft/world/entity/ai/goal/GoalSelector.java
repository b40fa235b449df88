// Stand-in for Minecraft's GoalSelector: only the members this mod uses.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int pPriority, Goal pGoal) {
        goals.add(Map.entry(pPriority, pGoal));
        goals.sort(Comparator.comparing(Map.Entry::getKey));
    }

    /** Each tick, in priority order: a goal that can run starts (or goes on) and ticks; one that cannot stops. */
    public void tick() {
        for (Map.Entry<Integer, Goal> entry : goals) {
            Goal goal = entry.getValue();
            if (!goal.m_8036_()) {
                running.remove(goal);
                continue;
            }
            if (running.add(goal)) {
                goal.m_8056_();
            }
            goal.m_8037_();
        }
    }
}
