// Stand-in for Minecraft's Player: only the members this mod uses.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** The menu the player has open, if any. */
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;
    public boolean creative;

    protected Player(Level pLevel) {
        super(null, pLevel);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_7500_() {
        return creative;
    }

    /** One game tick: the living tick, cooldowns, then the inventory tick. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
        inventory.tick();
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot pSlot) {
        return slotList(pSlot).get(pSlot == EquipmentSlot.MAINHAND ? inventory.selected : pSlot.m_20743_() == EquipmentSlot.Type.ARMOR ? pSlot.m_20749_() : 0);
    }

    @Override
    protected void setSlotStack(EquipmentSlot pSlot, ItemStack pStack) {
        slotList(pSlot).set(pSlot == EquipmentSlot.MAINHAND ? inventory.selected : pSlot.m_20743_() == EquipmentSlot.Type.ARMOR ? pSlot.m_20749_() : 0, pStack);
    }

    private List<ItemStack> slotList(EquipmentSlot pSlot) {
        return pSlot == EquipmentSlot.MAINHAND ? inventory.f_35974_ : pSlot == EquipmentSlot.OFFHAND ? inventory.offhand : inventory.armor;
    }

    /** The player's attack: hurts the target with a player-attack source, then the held item's hurtEnemy. */
    public void attack(Entity pTarget) {
        ItemStack held = m_21205_();
        if (pTarget.m_6469_(m_269291_().playerAttack(this), (float) m_21133_(Attributes.f_22281_))
                && pTarget instanceof LivingEntity living && !held.m_41619_()) {
            held.m_41720_().m_7579_(held, living, this);
        }
    }

    /** A right-click with the item in the hand: none while the item cools down, Forge's event (cancelled: no use), then the item's use. */
    public InteractionResultHolder<ItemStack> useItem(InteractionHand pHand) {
        ItemStack stack = m_21120_(pHand);
        if (cooldowns.m_41519_(stack.m_41720_()) || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, pHand)) || stack.m_41619_()) {
            return null;
        }
        return stack.m_41720_().m_7203_(m_9236_(), this, pHand);
    }

    /** Host state: whether the player sneaks, which skips a block's own use. */
    public boolean sneaking;

    /**
     * A right-click on a block, in the game's order: the item's onItemUseFirst, the block's own use
     * unless the player sneaks, then the item's use-on.
     */
    public InteractionResult useItemOn(InteractionHand pHand, BlockHitResult pHit) {
        ItemStack stack = m_21120_(pHand);
        UseOnContext context = new UseOnContext(this, pHand, pHit);
        InteractionResult result = stack.m_41720_().onItemUseFirst(stack, context);
        if (result != InteractionResult.PASS) return result;
        BlockState state = m_9236_().m_8055_(pHit.m_82425_());
        if (!sneaking) {
            result = state.m_60734_().m_6227_(state, m_9236_(), pHit.m_82425_(), this, pHand, pHit);
            if (result == InteractionResult.SUCCESS || result == InteractionResult.CONSUME) return result;
        }
        return stack.m_41720_().m_6225_(context);
    }

    /** Interacting with an entity: Forge's event; false when cancelled. */
    public boolean interactOn(Entity pTarget, InteractionHand pHand) {
        return !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, pHand, pTarget));
    }

    /** Host state: the stacks this player dropped. */
    public final List<ItemStack> dropped = new java.util.ArrayList<>();

    public void m_36176_(ItemStack pItemStack, boolean pIncludeThrowerName) {
        dropped.add(pItemStack);
    }

    /** Host state: the messages shown to this player. */
    public final List<Component> messages = new java.util.ArrayList<>();

    public void m_5661_(Component pChatComponent, boolean pActionBar) {
        messages.add(pChatComponent);
    }

    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
