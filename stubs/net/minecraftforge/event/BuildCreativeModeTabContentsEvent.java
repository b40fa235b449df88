// Stand-in for Minecraft Forge's BuildCreativeModeTabContentsEvent: only the members this mod uses.
package net.minecraftforge.event;

import java.util.function.Supplier;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    public CreativeModeTab getTab() {
        return null;
    }

    public void m_246342_(ItemStack stack) {
    }

    public void accept(Supplier<? extends ItemLike> item) {
    }
}
