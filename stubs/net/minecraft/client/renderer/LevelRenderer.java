// Stand-in for Minecraft's LevelRenderer: only the members this mod uses.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LevelRenderer {
    public static int m_109541_(Level level, BlockPos pos) {
        return 0;
    }
}
