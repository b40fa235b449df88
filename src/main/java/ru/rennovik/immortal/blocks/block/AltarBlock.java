/*
 * Defines the altar as a block with a tiered shape, whose AltarBlockTile holds the inventory and
 * the crafting state. Using the block opens the tile's menu, and replacing it with another block
 * spills the tile's items. Ticks reach the tile only when the level's f_46443_ is false.
 * GEM_BLOCK_OFFSETS is shared with the tile, which probes those offsets for gem blocks.
 */
package ru.rennovik.immortal.blocks.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.blocks.blockentity.AltarBlockTile;

public class AltarBlock extends BaseEntityBlock {
    /**
     * Taken from the offsets between (-2, 0, -2) and (2, 1, 2), keeping only those where one of
     * the two tested coordinates has magnitude 2; an offset whose tested coordinates are 1 and -1
     * is dropped.
     */
    public static final List<BlockPos> GEM_BLOCK_OFFSETS = BlockPos.m_121886_(-2, 0, -2, 2, 1, 2).filter(p -> Math.abs(p.m_123341_()) == 2 || Math.abs(p.m_123343_()) == 2).map(BlockPos::m_7949_).toList();

    /**
     * The pieces stack upward from 0 to 5, 10, 19 and 21, each narrower than the one below: the
     * base spans 0 to 16, then 1 to 15, 2 to 14 and 3 to 13.
     */
    public static final VoxelShape SHAPE_COLUMN_1 = Block.m_49796_(1.0, 5.0, 1.0, 15.0, 10.0, 15.0);
    public static final VoxelShape SHAPE_COLUMN_2 = Block.m_49796_(2.0, 10.0, 2.0, 14.0, 19.0, 14.0);
    public static final VoxelShape SHAPE_COLUMN_3 = Block.m_49796_(3.0, 19.0, 3.0, 13.0, 21.0, 13.0);
    public static final VoxelShape SHAPE_BOTTOM = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 5.0, 16.0);

    /**
     * Returned by both the outline and collision methods below.
     */
    public static final VoxelShape SHAPE = Shapes.m_83124_(SHAPE_COLUMN_1, SHAPE_COLUMN_2, SHAPE_COLUMN_3, SHAPE_BOTTOM);

    /**
     * Each of the three nested loops in countNearbyGemBlocks runs from -2 to 2, so it probes 5 × 5
     * × 5 = 125 positions.
     */
    private static final int CHECK_RADIUS = 2;

    private static final List<Block> BOOSTER_BLOCKS = List.of();

    public AltarBlock() {
        super(Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60999_().m_60913_(3.0f, 1200F));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new AltarBlockTile(pPos, pState);
    }

    public void m_6810_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, BlockState pNewState, boolean pMovedByPiston) {
        // Items drop only when the block itself changes; a new state of the same block keeps the
        // tile and its contents.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            final BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof AltarBlockTile altarEntity) {
                altarEntity.drops();
            }
        }

        super.m_6810_(pState, pLevel, pPos, pNewState, pMovedByPiston);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu is opened only where m_5776_ is false, returning CONSUME; the other side
        // returns SUCCESS.
        if (!pLevel.m_5776_()) {
            final BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof AltarBlockTile altarEntity) {
                // Assumes the player here is a ServerPlayer; pPos is sent along so the menu on the
                // other end can find the same tile.
                NetworkHooks.openScreen((ServerPlayer) pPlayer, altarEntity, pPos);
            } else {
                throw new IllegalStateException("Our container provider is missing");
            }

            return InteractionResult.CONSUME;
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return m_5940_(pState, pLevel, pPos, pContext);
    }

    @Override
    public @NotNull RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // With no ticker when f_46443_ is set, AltarBlockTile.tick runs only on the other side.
        if (pLevel.f_46443_) return null;
        return m_152132_(pBlockEntityType, RegisterManagerBlocks.ALTAR_BLOCK_TILE.get(), (pLevel1, pPos, pState1, pBlockEntity) -> pBlockEntity.tick(pLevel1, pPos, pState1, pBlockEntity));
    }

    // Считает блоки-бустеры вокруг блока (не больше 9)
    public static int countNearbyGemBlocks(Level level, BlockPos pos) {
        int count = 0;
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        for (int dX = -CHECK_RADIUS; dX <= CHECK_RADIUS; dX++) {
            for (int dY = -CHECK_RADIUS; dY <= CHECK_RADIUS; dY++) {
                for (int dZ = -CHECK_RADIUS; dZ <= CHECK_RADIUS; dZ++) {
                    // One mutable position is reset to pos and shifted by the current offsets each
                    // iteration, instead of a new position being made for each of the 125 probes.
                    mutablePos.m_122190_(pos).m_122184_(dX, dY, dZ);
                    final Block block = level.m_8055_(mutablePos).m_60734_();
                    if (BOOSTER_BLOCKS.contains(block)) {
                        count++;
                    }
                }
            }
        }
        // Example: 12 matching blocks in the cube still return 9.
        return Math.min(count, 9);
    }
}
