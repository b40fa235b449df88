// Stand-in for Minecraft's Player: only the members this mod uses.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();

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
        return false;
    }

    public void m_36176_(ItemStack pItemStack, boolean pIncludeThrowerName) {
    }

    public void m_5661_(Component pChatComponent, boolean pActionBar) {
    }

    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }
}
