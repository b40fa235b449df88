/*
 * Holds the altar's nine-slot inventory and runs its timed upgrade. Once doCraft sets craftState
 * to 1, each tick advances progress. The first tick consumes one item from each gem and material
 * slot. When progress reaches maxProgress, a roll weighted by surrounding gem blocks either raises
 * the main item's rarity or only plays a failure sound. progress, maxProgress and craftState are
 * shared with the menu through data, and inventory, progress and craftState are written to NBT for
 * saving and for the client copy that the renderer reads.
 */
package ru.rennovik.immortal.blocks.blockentity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.blocks.block.AltarBlock;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.rarity.IRarity;
import ru.rennovik.immortal.menus.AltarMenu;
import ru.rennovik.immortal.recipe.AltarRecipeManager;
import ru.rennovik.immortal.utils.ItemRarityHelper;

public class AltarBlockTile extends BlockEntity implements MenuProvider {

    /**
     * Nine slots: 4 holds the item being upgraded, 1, 3, 5 and 7 hold gems, and 0, 2, 6 and 8 hold
     * materials. Every slot change calls m_6596_ on this tile.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(9) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Empty until onLoad wraps itemHandler, and invalidated again in invalidateCaps, so capability
     * queries get nothing before load or after invalidation.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    // Слоты для камней
    private static final int ONE_GEM = 1;
    private static final int TWO_GEM = 3;
    private static final int THREE_GEM = 5;
    private static final int FOUR_GEM = 7;

    // Слоты для материалов
    private static final int ONE_MATERIAL = 0;
    private static final int TWO_MATERIAL = 2;
    private static final int THREE_MATERIAL = 6;
    private static final int FOUR_MATERIAL = 8;

    private static final int MAIN_SLOT = 4; // Главный слот для улучшаемого предмета

    protected final ContainerData data;
    private int progress = 0;
    /**
     * Ticks of crafting per attempt; it is not written to NBT, so after a reload it is 60 unless
     * set again through data.
     */
    private int maxProgress = 60;
    /**
     * 1 while a craft is running and 0 otherwise; tick does nothing unless it is 1.
     */
    private int craftState = 0;

    private static final Random RANDOM = new Random();

    public AltarBlockTile(BlockPos pPos, BlockState pBlockState) {
        super(RegisterManagerBlocks.ALTAR_BLOCK_TILE.get(), pPos, pBlockState);

        // Indices 0, 1 and 2 expose progress, maxProgress and craftState to AltarMenu; other
        // indices read 0 and ignore writes.
        data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> AltarBlockTile.this.progress;
                    case 1 -> AltarBlockTile.this.maxProgress;
                    case 2 -> AltarBlockTile.this.craftState;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    case 0 -> AltarBlockTile.this.progress = value;
                    case 1 -> AltarBlockTile.this.maxProgress = value;
                    case 2 -> AltarBlockTile.this.craftState = value;
                }
            }

            @Override
            public int m_6499_() {
                return 3;
            }
        };
    }

    public void drops() {
        // Copies every slot into a temporary container so that Containers.m_19002_ can scatter
        // them at this tile's position.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237119_();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps()  {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item-handler capability is served here, and only while lazyItemHandler holds
        // the handler; other requests go to the parent.
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, @NotNull Inventory pInventory, Player pPlayer) {
        // Passing data lets the menu follow progress and craftState as they change.
        return new AltarMenu(pContainerId, pInventory, this, this.data);
    }

    @Override
    public void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        writeNBT(pTag);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        readNBT(pTag);
    }

    private CompoundTag writeNBT(CompoundTag tag) {
        // The keys written here must match those in readNBT; m_5995_ and getUpdatePacket reuse
        // this method, so the client copy carries the same fields.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("altar.progress", progress);
        tag.m_128405_("altar.craftState", craftState);
        return tag;
    }
    private CompoundTag readNBT(CompoundTag tag) {
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        progress = tag.m_128451_("altar.progress");
        craftState = tag.m_128451_("altar.craftState");
        return tag;
    }

    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        handleUpdateTag(pkt.m_131708_());
        // After the packet's tag is loaded, m_7260_ is called with this tile's current state as
        // both the old and the new value.
        this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        // Reads through m_142466_, so the tag is handled exactly like saved data.
        if (tag != null) m_142466_(tag);
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        final CompoundTag tag = new CompoundTag();
        writeNBT(tag);

        return tag;
    }

    public @NotNull ClientboundBlockEntityDataPacket getUpdatePacket() {
        final CompoundTag nbt = writeNBT(new CompoundTag());
        // The tag is built once, before the packet, and the lambda returns that same snapshot.
        return ClientboundBlockEntityDataPacket.m_195642_(this, (blockEntity) -> nbt);
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState, AltarBlockTile pEntity) {
        if(craftApply()){
            // progress is 0 only on the first tick of a craft, so resources are taken once;
            // because progress is saved, a craft interrupted by a reload resumes without taking
            // them again.
            if(progress == 0) {
                startProgress();
            }
            increaseCraftingProgress();
            m_155232_(pLevel, pPos, pState);

            // With maxProgress 60, the tick that raises progress to 60 (the sixtieth since
            // doCraft) resolves the craft and resets both fields.
            if(hasProgressFinished()) {
                craftItem();
                resetProgress();
            }
        }
    }

    private void startProgress() {
        extractResources();
        playSound(SoundEvents.f_12053_);
    }

    private boolean craftApply(){
        return this.craftState == 1;
    }

    public void doCraft() {
        this.craftState = 1;
    }

    private void resetProgress() {
        this.progress = 0;
        this.craftState = 0;
    }

    private void craftItem() {
        // The chance in tenths is the number of surrounding gem blocks plus one: 0 blocks give 1
        // in 10, 4 give 5 in 10, and the cap of 9 gives 10 in 10.
        if (checkSuccess(getCountNearbyGemBlocks() + 1)) {
            successTransformation();
        } else {
            failedTransformation();
        }
    }

    private void playSound(SoundEvent soundEvent) {
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_5594_(null, f_58858_, soundEvent, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }


    public static boolean checkSuccess(int chance) {
        // randomValue is uniform over 1 to 10, so a chance of 0 or less never succeeds and a
        // chance of 10 or more always does.
        int randomValue = RANDOM.nextInt(10) + 1;
        return randomValue <= chance;
    }

    private void successTransformation() {
        final ItemStack targetItemStack = this.itemHandler.getStackInSlot(MAIN_SLOT);

        // Only items implementing IRarity are upgraded; the success sound plays even when the main
        // item is not one.
        if(targetItemStack.m_41720_() instanceof IRarity) ItemRarityHelper.toNextRarity(targetItemStack);
        playSound(SoundEvents.f_12471_);
    }

    private void failedTransformation() {
        // The main item is left unchanged, while the gems and materials taken at the start stay
        // consumed.
        playSound(SoundEvents.f_12018_);
    }

    private void extractResources() {
        extractItems(ONE_GEM, TWO_GEM, THREE_GEM, FOUR_GEM, ONE_MATERIAL, TWO_MATERIAL, THREE_MATERIAL, FOUR_MATERIAL);
    }

    private boolean hasProgressFinished() {
        return progress >= maxProgress;
    }

    private void increaseCraftingProgress() {
        progress++;
    }

    // Метод для проверки рецепта
    public boolean isRecipeValid() {
        // The resources and the main item go to AltarRecipeManager.canUpgrade; the gem list always
        // has four entries, so allMatch demands that each gem slot holds RegisterManagerItems.GEM.
        final List<ItemStack> resources = getItemsIn(ONE_MATERIAL, TWO_MATERIAL, THREE_MATERIAL, FOUR_MATERIAL);
        final ItemStack mainItem = itemHandler.getStackInSlot(MAIN_SLOT);
        final boolean canUpgrade = AltarRecipeManager.canUpgrade(mainItem, resources);
        final boolean hasGems = getItemsIn(ONE_GEM, TWO_GEM, THREE_GEM, FOUR_GEM).stream().allMatch(item -> item.m_41720_().equals(RegisterManagerItems.GEM.get()));
        return hasGems && canUpgrade;
    }

    public ItemStack getHeldItem() {
        return itemHandler.getStackInSlot(MAIN_SLOT);
    }

    private List<ItemStack> getItemsIn(Integer... slots) {
        final List<ItemStack> items = new ArrayList<>();
        for(int slot:slots) {
            items.add(itemHandler.getStackInSlot(slot));
        }
        return items;
    }

    private void extractItems(Integer... slots) {
        for(int slot:slots) {
            // The false argument makes the removal real rather than simulated, taking one item
            // from each listed slot.
            itemHandler.extractItem(slot, 1, false);
        }
    }

    // Метод для проверки блоков алтаря
    public boolean isValidGemBlock(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(RegisterManagerBlocks.GEM_BLOCK.get());
    }

    // Рассчет уровня бустера
    public int getCountNearbyGemBlocks() {
        int count = 0;

        // Each offset is added to this tile's position and counted when that block is GEM_BLOCK;
        // the result is capped at 9 so that craftItem's chance tops out at 10.
        for (BlockPos offset : AltarBlock.GEM_BLOCK_OFFSETS) {
            final BlockPos checkPos = this.m_58899_().m_121955_(offset);

            if (isValidGemBlock(this.f_58857_, checkPos)) {
                count++;
            }
        }

        return Math.min(count, 9);
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
