/*
 * Pairs a namespace:path item id with a count; getResourceLocation splits the id at its colons.
 */
package ru.rennovik.immortal.recipe;

import net.minecraft.resources.ResourceLocation;

public record RequireStack(String id, int count) {
    public ResourceLocation getResourceLocation() {
        String[] decompose = id.split(":");
        return new ResourceLocation(decompose[0], decompose[1]);
    }
}
