/*
 * Builds item description lines for tooltips from translation keys. When m_96638_ is false, only
 * the tooltip.more_info key is added. Otherwise keys are chosen by the item's kind, and each
 * chosen component is turned into a string and split on newlines. Each piece then becomes its own
 * line built with the same format arguments.
 */
package ru.rennovik.immortal.item.tooltip;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import ru.rennovik.immortal.item.armor.AbstractRarityArmor;
import ru.rennovik.immortal.item.rarity.IRarity;
import ru.rennovik.immortal.item.rarity.IRarityTier;

public class TooltipItem {
    public static void appendShiftHoverText(ItemStack itemStack, List<Component> tooltipComponents, Object... format) {
        if (Screen.m_96638_()) {
            Item item = itemStack.m_41720_();
            if (item instanceof IRarity<?,?> iRarity) {
                // Armor gets a key ending in the m_266204_().m_266355_() value, and other
                // IRarityTier items get the shared one_hand_weapon key; an IRarity item that is
                // neither gets no common line.
                if (item instanceof AbstractRarityArmor<?> rarityArmor) {
                    addComponentsLine(tooltipComponents, Component.m_237115_("tooltip.description.common." + rarityArmor.m_266204_().m_266355_()), format);
                } else if (iRarity instanceof IRarityTier) {
                    addComponentsLine(tooltipComponents, Component.m_237115_("tooltip.description.common.one_hand_weapon"), format);
                }
                // By default hasSkill is true from RARE upward, so COMMON stacks get the
                // .description.common key.
                if (iRarity.hasSkill(itemStack)) {
                    addComponentsLine(tooltipComponents, Component.m_237115_(item.m_5524_() + ".description.rare"), format);
                } else {
                    addComponentsLine(tooltipComponents, Component.m_237115_(item.m_5524_() + ".description.common"), format);
                }
            } else {
                addComponentsLine(tooltipComponents, Component.m_237115_(item.m_5524_() + ".description"), format);
            }
        } else {
            tooltipComponents.add(Component.m_237115_("tooltip.more_info"));
        }
    }

    private static void addComponentsLine(List<Component> tooltipComponents, Component component, Object... format) {
        tooltipComponents.addAll(getComponentsLines(component, format));
    }

    public static List<Component> getComponentsLines(Component component, Object... format) {
        List<Component> lines = new ArrayList<>();
        // Working on the plain string drops styling from the source component; a string with no
        // newline yields exactly one line.
        for (String componentStr : component.getString().split("\n")) {
            lines.add(Component.m_237110_(componentStr, format));
        }
        return lines;
    }
}
