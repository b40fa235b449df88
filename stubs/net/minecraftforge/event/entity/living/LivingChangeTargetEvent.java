// Stand-in for Minecraft Forge's LivingChangeTargetEvent: only the members this mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingChangeTargetEvent extends Event {
    public LivingEntity getEntity() {
        return null;
    }

    public LivingEntity getNewTarget() {
        return null;
    }
}
