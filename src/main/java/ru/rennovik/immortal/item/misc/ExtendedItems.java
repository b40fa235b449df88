/*
 * Item base class whose m_7373_ override ignores the level and flag arguments and passes the stack
 * and tooltip list to TooltipItem.appendShiftHoverText, so subclasses such as RawGem share that
 * description behaviour.
 */
package ru.rennovik.immortal.item.misc;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.item.tooltip.TooltipItem;

public class ExtendedItems extends Item {
    public ExtendedItems(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        TooltipItem.appendShiftHoverText(itemStack, tooltipComponents);
    }
}
