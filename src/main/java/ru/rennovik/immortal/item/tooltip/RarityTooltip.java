/*
 * Record wrapping an ItemStack as a TooltipComponent for RarityTooltipComponent.
 */
package ru.rennovik.immortal.item.tooltip;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public record RarityTooltip(ItemStack itemStack) implements TooltipComponent {
}
