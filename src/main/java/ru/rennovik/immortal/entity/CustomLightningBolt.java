/*
 * Short-lived entity that counts animation stages for rendering and calls m_146870_ once nine
 * stages have passed. getAnimationStage exposes the counter.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CustomLightningBolt extends Entity {
    private int animationStage = 0;
    private final int maxAnimationStages = 9;

    public CustomLightningBolt(EntityType<?> type, Level level) {
        super(type, level);
    }

    public CustomLightningBolt(Level level) {
        this(RegisterManagerMobs.CUSTOM_LIGHTNING_BOLT.get(), level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // animationStage grows only on calls where f_19797_ is a multiple of 3, so removal comes
        // on the ninth such call. If those counts run 3, 6, 9 and so on, removal happens when
        // f_19797_ is 27.
        if (f_19797_ % 3 == 0) {
            animationStage++;
        }
        if (animationStage >= maxAnimationStages) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    public int getAnimationStage() {
        return animationStage;
    }
}
