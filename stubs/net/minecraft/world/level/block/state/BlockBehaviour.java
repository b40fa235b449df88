// Stand-in for Minecraft's BlockBehaviour: only the members this mod uses.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties f_60439_;

    public BlockBehaviour(BlockBehaviour.Properties properties) {
        this.f_60439_ = properties;
    }

    /** A block replaced by another loses its block entity. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Minecraft also requires the old state to have a block entity, a check this stub skips.
        if (!newState.m_60713_(state.m_60734_())) level.m_46747_(pos);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return null;
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return null;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public static class Properties {
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean requiresTool;
        float destroyTime;

        public static BlockBehaviour.Properties m_284310_() {
            return new BlockBehaviour.Properties();
        }

        /**
         * Copies only light emission, tool requirement and destroy time, whereas Minecraft's copy
         * carries over the other properties too.
         */
        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
            BlockBehaviour.Properties copy = new BlockBehaviour.Properties();
            copy.lightEmission = block.f_60439_.lightEmission;
            copy.requiresTool = block.f_60439_.requiresTool;
            copy.destroyTime = block.f_60439_.destroyTime;
            return copy;
        }

        /**
         * The color is ignored here.
         */
        public BlockBehaviour.Properties m_284180_(MapColor color) {
            return this;
        }

        public BlockBehaviour.Properties m_60999_() {
            requiresTool = true;
            return this;
        }

        /**
         * Explosion resistance is dropped here, though Minecraft's properties keep it.
         */
        public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            return this;
        }

        public BlockBehaviour.Properties m_60918_(SoundType sound) {
            return this;
        }

        public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }
    }
}
