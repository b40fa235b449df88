/*
 * Turns one held item into one GEM item when it is used on the block Blocks.f_50623_.
 * onItemUseFirst tests the clicked block and returns PASS for any other block; otherwise it runs
 * useGrindstone and returns SUCCESS.
 */
package ru.rennovik.immortal.item.misc;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;

import ru.rennovik.immortal.item.RegisterManagerItems;

public class RawGem extends ExtendedItems {
    public RawGem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        if (!context.m_43725_().m_8055_(context.m_8083_()).m_60713_(Blocks.f_50623_)) return InteractionResult.PASS;
        useGrindstone(context);
        return InteractionResult.SUCCESS;
    }

    public void useGrindstone(UseOnContext context) {
        Player player = context.m_43723_();
        assert player != null;
        ItemStack itemStack = context.m_43722_();
        itemStack.m_41774_(1);
        ItemStack gem = new ItemStack(RegisterManagerItems.GEM.get());
        // When m_36054_ returns false, the gem is handed to m_36176_ instead, so the item removed
        // by m_41774_ is still exchanged for a gem.
        if (!player.m_150109_().m_36054_(gem)) {
            player.m_36176_(gem, false);
        }
        if (!context.m_43725_().f_46443_)
            context.m_43725_().m_5594_(null, context.m_8083_(), SoundEvents.f_11998_, context.m_43723_().m_5720_(), 1.0F, 1.0F);
    }
}
