package ru.rennovik.immortal.utils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class AABBUtil {

    /**
     * The entity's bounding box grown by radius on each side.
     */
    public static AABB getBoundingBoxAroundEntity(Entity entity, double radius) {
        return entity.m_20191_().m_82400_(radius);
    }
}
