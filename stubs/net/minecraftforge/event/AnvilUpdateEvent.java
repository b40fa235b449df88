// Stand-in for Minecraft Forge's AnvilUpdateEvent: only the members this mod uses.
package net.minecraftforge.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class AnvilUpdateEvent extends Event {
    public ItemStack getLeft() {
        return null;
    }
}
