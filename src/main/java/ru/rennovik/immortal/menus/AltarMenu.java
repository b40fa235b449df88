/*
 * Builds the altar's container: 36 player slots followed by nine slots backed by the altar block
 * entity's item handler, plus a shared ContainerData that holds the progress values. Slot indices
 * are fixed by the order of the m_38897_ calls, and m_7648_ relies on that order to pick its
 * target range. The centre slot accepts only IRarity items that improve at the altar, and its
 * m_8010_ check fails while isCrafting is true. The screen reads isCrafting and getScaledProgress,
 * which use data index 0 (progress) and index 1 (maximum).
 */
package ru.rennovik.immortal.menus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.blocks.blockentity.AltarBlockTile;
import ru.rennovik.immortal.item.rarity.IRarity;
import ru.rennovik.immortal.menus.widgets.GemSlot;
import ru.rennovik.immortal.menus.widgets.ResourceSlot;

public class AltarMenu extends AbstractContainerMenu {
    public final AltarBlockTile blockEntity;
    private final Level level;
    private final ContainerData data;

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * Block entity slots start at index 36, right after the 27 inventory slots and the 9 hotbar
     * slots.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;
    /**
     * Counts the nine slots added in the constructor; m_7648_ uses it to end the block entity
     * range at 45.
     */
    private static final int TE_INVENTORY_SLOT_COUNT = 9; // must be the number of slots you have!

    /**
     * Reads a position from extraData, looks it up in the player's level and uses a fresh
     * nine-value SimpleContainerData; the cast in the other constructor requires an AltarBlockTile
     * at that position.
     */
    public AltarMenu(int containerId, Inventory inv, FriendlyByteBuf extraData) {
        this(containerId, inv,
            inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(9));
    }

    public AltarMenu(int containerId, Inventory inv, BlockEntity blockEntity, ContainerData data) {
        super(RegisterMenuTypes.ALTAR_MENU.get(), containerId);
        m_38869_(inv, 9);
        this.blockEntity = (AltarBlockTile) blockEntity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;
        // Inventory slots are added before the hotbar, so menu indices 0-26 hold inventory indices
        // 9-35 and menu indices 27-35 hold hotbar indices 0-8; both fall in the player range of
        // m_7648_.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            // Slots are added column by column, with x = 40, 80, 120 and y = -22, 18, 58, so menu
            // indices 36-44 map to handler indices 0,3,6,1,4,7,2,5,8. On screen the handler
            // indices therefore read row by row from 0 to 8: corners are ResourceSlot, edges are
            // GemSlot and handler index 4 sits in the centre.
            int y = 58; int x = 40;

            // a common tactic is to draw slots starting from the top left
            this.m_38897_(new ResourceSlot(itemHandler, 0, x , y - 80));
            this.m_38897_(new GemSlot(itemHandler, 3, x, y - 40));
            this.m_38897_(new ResourceSlot(itemHandler, 6, x, y));
            this.m_38897_(new GemSlot(itemHandler, 1, x * 2, y - 80));
            // The centre slot takes a stack only if the base check passes and its item is an
            // IRarity whose improvesAtAltar returns true for that stack.
            this.m_38897_(new SlotItemHandler(itemHandler, 4, x * 2, y - 40) {
                @Override
                public boolean m_5857_(@NotNull ItemStack stack) {
                    return super.m_5857_(stack) && stack.m_41720_() instanceof IRarity<?,?> rarityItem && rarityItem.improvesAtAltar(stack);
                }

                @Override
                public boolean m_8010_(Player playerIn) {
                    // While data index 0 is above zero this check fails, so the item being worked
                    // on stays in the slot.
                    return super.m_8010_(playerIn) && !AltarMenu.this.isCrafting();
                }

            });
            this.m_38897_(new GemSlot(itemHandler, 7, x * 2, y));
            this.m_38897_(new ResourceSlot(itemHandler, 2, x * 3, y - 80));
            this.m_38897_(new GemSlot(itemHandler, 5, x * 3, y - 40));
            this.m_38897_(new ResourceSlot(itemHandler, 8, x * 3, y));

        });
        m_38884_(data);
    }

    @Override
    public boolean m_6366_(Player pPlayer, int pId) {
        // Any id starts doCraft and the method always reports true; the id is never checked.
        blockEntity.doCraft();
        return true;
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player playerIn, int index) {
        Slot sourceSlot = this.f_38839_.get(index);
        if (!sourceSlot.m_6657_()) return ItemStack.f_41583_;
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // Indices below 36 are player slots and move into 36-45; other indices move into 0-36. For
        // example, index 40 goes to the player range.
        boolean fromPlayer = index < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;
        int start = fromPlayer ? TE_INVENTORY_FIRST_SLOT_INDEX : VANILLA_FIRST_SLOT_INDEX;
        int end = start + (fromPlayer ? TE_INVENTORY_SLOT_COUNT : VANILLA_SLOT_COUNT);
        // If m_38903_ returns false, the method returns an empty stack and the source slot is left
        // untouched.
        if (!m_38903_(sourceStack, start, end, false)) return ItemStack.f_41583_;

        // An emptied source slot is set to the empty stack; otherwise the slot is told that its
        // contents changed.
        if (sourceStack.m_41619_()) sourceSlot.m_5852_(ItemStack.f_41583_);
        else sourceSlot.m_6654_();

        sourceSlot.m_142406_(playerIn, sourceStack);
        // Returns the stack as it was before the move.
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
            player, RegisterManagerBlocks.ALTAR_BLOCK.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for(int i = 0; i < PLAYER_INVENTORY_ROW_COUNT; ++i) {
            for(int l = 0; l < PLAYER_INVENTORY_COLUMN_COUNT; ++l) {
                // Column l and row i give container index l + i*9 + 9. For example, row 1, column
                // 2 is index 20, drawn at x 45, y 147.
                this.m_38897_(new Slot(playerInventory, l + i * PLAYER_INVENTORY_COLUMN_COUNT + HOTBAR_SLOT_COUNT, 9 + l * 18, 129 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for(int i = 0; i < HOTBAR_SLOT_COUNT; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 9 + i * 18, 187));
        }
    }

    public boolean isCrafting() {
        // Any positive progress counts as crafting; zero or a negative value means idle.
        return data.m_6413_(0) > 0;
    }

    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);  // Max Progress
        int progressArrowSize = 10; // This is the length in pixels of the arrow

        // Scales progress to the 10-pixel arrow with integer division, so 30 of 60 gives 5. A zero
        // maximum or zero progress gives 0, which also avoids dividing by zero.
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }
}
