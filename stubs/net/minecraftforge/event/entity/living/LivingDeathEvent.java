// Stand-in for Minecraft Forge's LivingDeathEvent: only the members this mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingDeathEvent extends Event {
    public LivingEntity getEntity() {
        return null;
    }

    public DamageSource getSource() {
        return null;
    }
}
