package ru.rennovik.immortal.item.rarity;

import com.google.common.collect.Multimap;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.utils.ItemRarityHelper;

public interface IRarity<T extends Item, I extends RarityStats> {
    RegistryObject<T> getVariant();

    /**
     * @param itemStack - ItemStack что проверить
     * @return true если предмет имеет способность минимум с редкостью
     */
    default boolean hasSkill(ItemStack itemStack) {
        // Only stacks at RARE or above, as judged by ItemRarityHelper, report a skill.
        return ItemRarityHelper.hasMinRarity(itemStack, ItemRarity.RARE);
    }

    /**
     * @return true если предмет улучшается на алтаре
     */
    default boolean improvesAtAltar(ItemStack itemStack) {
        // Every implementor improves at the altar unless it overrides this; the stack is not
        // consulted.
        return true;
    }

    /**
     * Resolves the rarity from the stack and hands it to the rarity-only overload.
     */
    default Multimap<Attribute, AttributeModifier> getAttributeModifiersWithRarity(ItemStack itemStack) {
        return getAttributeModifiersWithRarity(ItemRarityHelper.getRarity(itemStack));
    }

    Multimap<Attribute, AttributeModifier> getAttributeModifiersWithRarity(ItemRarity rarity);

    /**
     * @return Карта с возможностью переопределения дефолтной карты
     * <li>ItemRarity - Редкость поднвешиваемая к предмету</li>
     * <li>I extends RarityStats - свойства для соответствующей редкости</li>
     */
    default Map<ItemRarity, I> getRarityMaterialsMap() {
        // Defaults are copied, so overrides never alter the shared default map. An empty default
        // map that is not an EnumMap makes this constructor throw.
        Map<ItemRarity, I> result = new EnumMap<>(getDefaultMaterials());
        // A material replaces the default for its own rarity; when two materials share a rarity,
        // the later one in the list wins.
        for (I material : getRarityMaterials()) {
            result.put(material.getRarity(), material);
        }
        return result;
    }

    /**
     * метод добавления иконки редкости предмета к элементу тултипа.
     *
     * @param component - эдемент тултипа, к которому добавляется иконка редкости
     * @param itemStack - stack вещи для редкости которой дополняется тултип
     * @return исходный текст, пробел и иконка редкости
     */
    default MutableComponent getRarityTooltip(MutableComponent component, ItemStack itemStack) {
        ItemRarity itemRarity = ItemRarityHelper.getRarity(itemStack);
        Component iconRarity = itemRarity.getIconComponent();
        return component.m_130946_(" ").m_7220_(iconRarity);
    }

    /**
     * @return датформный набор значений для поднешенной в маппинге редкости
     */
    Map<ItemRarity, I> getDefaultMaterials();

    /**
     * @return Список материалов возможных редкоcтей представляющих собой дополнение или переопределение атрибутов {@link #getDefaultMaterials()}
     */
    List<I> getRarityMaterials();
}
