// Stand-in for Minecraft's ItemStack: only the members this mod uses.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.m_5456_();
        this.count = this.item == null ? 0 : 1;
    }

    public ItemStack(ItemLike item, int count) {
        this(item);
        this.count = count;
    }

    /** Reads a stack as the game stores it: the item's id, its count and its tag. */
    public static ItemStack m_41712_(CompoundTag saved) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id"))), saved.m_128451_("Count"));
        stack.tag = saved.m_128441_("tag") ? saved.m_128469_("tag").m_6426_() : null;
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag saved) {
        saved.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        saved.m_128405_("Count", count);
        if (tag != null) saved.m_128365_("tag", tag.m_6426_());
        return saved;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public ItemStack m_41620_(int amount) {
        ItemStack split = m_41777_();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    /**
     * Fixed 64 here; the game asks the item for its stack limit.
     */
    public int m_41741_() {
        return 64;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.item == b.item && java.util.Objects.equals(a.tag, b.tag);
    }

    /** The air item, which an empty stack holds. */
    private static final Item AIR = new Item(new Item.Properties());

    public Item m_41720_() {
        return m_41619_() ? AIR : item;
    }

    /**
     * Compares the raw item, so a count-0 stack still matches; the game compares m_41720_, which
     * is air then.
     */
    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public boolean m_41619_() {
        return item == null || item == AIR || count <= 0;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    /**
     * Copies even an empty stack; the game returns the shared empty stack then.
     */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /**
     * Empty here; the game adds damage and calls onBroken when the stack breaks.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
    }

    public Component m_41786_() {
        return item.m_7626_(this);
    }

    /** The hover name in square brackets, as the game shows a stack in chat. */
    public Component m_41611_() {
        return Component.m_237113_("[").m_7220_(m_41786_()).m_130946_("]");
    }
}
