package ru.rennovik.immortal.item.rarity;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;

/**
 * Declaration order is the tier, since getTier returns the ordinal; reordering or inserting
 * constants shifts every tier.
 */
public enum ItemRarity {
    COMMON("common", "\uE000"),
    RARE("rare", "\uE001"),
    EPIC("epic", "\uE002"),
    LEGENDARY("legendary", "\uE003");
    private final ResourceLocation textureTooltip;
    private final ResourceLocation textureAltar;
    private final Component iconComponent;
    private final String name;
    /**
     * values() makes a new array on every call; this one is shared, so callers must not modify it.
     */
    public static final ItemRarity[] SEQUENCE_RARITY = values();
    /**
     * Field initializers run before the constructor body, so this is set by the time the icon
     * style uses it.
     */
    private final ResourceLocation locationFont = new ResourceLocation("immortalskills", "rarity");

    ItemRarity(String name, String icon) {
        this.name = name;
        // Paths derive from the name, e.g. "rare" gives textures/gui/tooltip/rare_icon.png and
        // textures/gui/rare_gui_icon.png.
        this.textureTooltip = new ResourceLocation("immortalskills", "textures/gui/tooltip/" + name + "_icon.png");
        this.textureAltar = new ResourceLocation("immortalskills", "textures/gui/" + name + "_gui_icon.png");
        // The icon text is styled with the mod's rarity font and white colour, built once per
        // constant.
        this.iconComponent = Component.m_237113_(icon).m_130948_(Style.f_131099_.m_131150_(this.locationFont).m_131140_(ChatFormatting.WHITE));
    }

    /**
     * @return индекс (также и уровень, т.к. {@link #values()} возвращает упрядоченный набор значений) редкости в {@link ItemRarity}
     */
    public int getTier() {
        return this.ordinal();
    }

    /**
     * @return местоположение текстуры редкости в тултипе
     */
    public ResourceLocation getTextureTooltip() {
        return textureTooltip;
    }

    /**
     * @return местоположение текстуры редкости в гуи алтаря
     */
    public ResourceLocation getTextureAltar() {
        return textureAltar;
    }

    /**
     * @return Текст представляющий редкость
     */
    public Component getIconComponent() {
        return iconComponent;
    }
}
