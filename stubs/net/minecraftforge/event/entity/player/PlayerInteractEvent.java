// Stand-in for Minecraft Forge's PlayerInteractEvent: only the members this mod uses.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public Player getEntity() {
        return null;
    }

    public ItemStack getItemStack() {
        return null;
    }

    public static class EntityInteract extends PlayerInteractEvent {
        public Entity getTarget() {
            return null;
        }
    }

    public static class RightClickItem extends PlayerInteractEvent {
    }
}
