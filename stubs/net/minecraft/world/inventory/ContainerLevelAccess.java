// Stand-in for Minecraft's ContainerLevelAccess: only the members this mod uses.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> T m_39299_(BiFunction<Level, BlockPos, T> getter, T defaultValue) {
                return getter.apply(level, pos);
            }
        };
    }

    <T> T m_39299_(BiFunction<Level, BlockPos, T> getter, T defaultValue);
}
