/*
 * Holds one upgrade recipe as lists of required item ids and counts, keyed by rarity. canCraft is
 * true only when every requirement in the chosen rarity's list is satisfied by the input stacks.
 * Each requirement is checked on its own against the full input list.
 */
package ru.rennovik.immortal.recipe;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import ru.rennovik.immortal.ImmortalSkills;
import ru.rennovik.immortal.item.rarity.ItemRarity;

public class RarityRecipe {
    private final Map<ItemRarity, RequireStack[]> requirements;

    public RarityRecipe(Map<ItemRarity, RequireStack[]> requirements) {
        this.requirements = requirements;
    }

    public Map<ItemRarity, RequireStack[]> getRequirements() {
        return requirements;
    }

    /**
     * A rarity with no entry in the map returns false, as the top tier would if it has no
     * requirements listed.
     */
    public boolean canCraft(List<ItemStack> inputs, ItemRarity rarity) {
        RequireStack[] required = requirements.get(rarity);
        if (required == null) return false;
        for (RequireStack reqStack : required) {
            if (!contains(inputs, reqStack)) return false;
        }
        return true;
    }
    // Each matching input stack counts as one toward the required count
    private boolean contains(List<ItemStack> inputs, RequireStack required) {
        String idRequired = required.id();
        int counts = required.count();
        for (ItemStack input : inputs) {
            ResourceLocation locationInput = ForgeRegistries.ITEMS.getKey(input.m_41720_());
            if (locationInput == null) {
                ImmortalSkills.LOGGER.warn("NULLABLE LOCATION INPUT: {}", input);
                return false;
            }
            if (locationInput.toString().equals(idRequired))
                counts--;
            if (counts == 0) return true;
        }
        return false;
    }
}
