// Stand-in for Minecraft's Blocks: only the members this mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50089_ = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50090_ = new Block(BlockBehaviour.Properties.m_284310_());
    /** The grindstone: its own use opens its screen (not modelled here) and ends the click. */
    public static final Block f_50623_ = new Block(BlockBehaviour.Properties.m_284310_()) {
        @Override
        public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
            return level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        }
    };
    public static final Block f_152474_ = new Block(BlockBehaviour.Properties.m_284310_());
}
