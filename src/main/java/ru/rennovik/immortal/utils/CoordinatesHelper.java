/*
 * Picks positions near a centre block. getRandomSurfacePosition takes a random column in the
 * square around the centre and reads y from the WORLD_SURFACE heightmap there.
 * getRandomFreePositionForEntity scans every block of the cube of side 2·radius+1, keeps those
 * passing isSuitableForSpawn, and returns one at random, or null when none qualify.
 */
package ru.rennovik.immortal.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class CoordinatesHelper {

    public static Vec3 getRandomSurfacePosition(Level world, BlockPos center, int radius) {
        Random random = new Random();
        // nextInt(radius * 2) - radius gives offsets from -radius to radius - 1, so the positive
        // edge is never chosen; radius must be positive because nextInt throws on 0.
        int x = center.m_123341_() + random.nextInt(radius * 2) - radius;
        int z = center.m_123343_() + random.nextInt(radius * 2) - radius;
        int y = world.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
        return new Vec3(x, y, z);
    }

    public static Vec3 getRandomFreePositionForEntity(Level world, BlockPos center, Entity entity, int radius) {
        List<BlockPos> suitablePositions = new ArrayList<>();
        Random random = new Random();
        // Cost grows with the cube: radius 8 checks 17³ = 4913 positions, each with three world
        // lookups.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Перебираем вертикальный диапазон, если нужно учитывать не только поверхность
                for (int y = -radius; y <= radius; y++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    if (isSuitableForSpawn(world, pos, entity)) {
                        suitablePositions.add(pos);
                    }
                }
            }
        }
        if (!suitablePositions.isEmpty()) {
            BlockPos randomPos = suitablePositions.get(random.nextInt(suitablePositions.size()));
            // Returns the block's corner coordinates, not its centre.
            return new Vec3(randomPos.m_123341_(), randomPos.m_123342_(), randomPos.m_123343_());
        }
        // Callers must handle null when no position in the cube passes the checks.
        return null;
    }


    public static boolean isSuitableForSpawn(Level world, BlockPos pos, Entity entity) {
        // Проверяем пустыность текущей позиции и блока над ним
        BlockState state = world.m_8055_(pos);
        BlockState belowState = world.m_8055_(pos.m_7495_());
        boolean isNotSolid = state.m_60795_(); // Блок сам не должен быть твердым
        boolean isAboveEmpty = world.m_46859_(pos.m_7494_()); // Над блоком должен быть воздух
        boolean isBelowSolid = belowState.m_280296_(); // Под блоком должен быть твердый блок

        return isNotSolid && isAboveEmpty && isBelowSolid;
    }
}
