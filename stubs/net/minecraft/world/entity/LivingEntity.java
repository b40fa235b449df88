// Stand-in for Minecraft's LivingEntity: only the members this mod uses.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private float health;
    private float absorptionAmount;

    protected LivingEntity(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public boolean m_21023_(MobEffect pEffect) {
        return activeEffects.containsKey(pEffect);
    }

    public MobEffectInstance m_21124_(MobEffect pEffect) {
        return activeEffects.get(pEffect);
    }

    public boolean m_7292_(MobEffectInstance pEffectInstance) {
        activeEffects.put(pEffectInstance.m_19544_(), pEffectInstance);
        return true;
    }

    public boolean m_21195_(MobEffect pEffect) {
        return activeEffects.remove(pEffect) != null;
    }

    public boolean m_21219_() {
        boolean hadEffects = !activeEffects.isEmpty();
        activeEffects.clear();
        return hadEffects;
    }

    public double m_21133_(Attribute pAttribute) {
        return 0.0D;
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float pHealth) {
        this.health = pHealth;
    }

    public void m_5634_(float pHealAmount) {
        this.health += pHealAmount;
    }

    public float m_6103_() {
        return absorptionAmount;
    }

    public void m_7911_(float pAbsorptionAmount) {
        this.absorptionAmount = pAbsorptionAmount;
    }

    public float m_6113_() {
        return 0.0F;
    }

    public ItemStack m_6844_(EquipmentSlot pSlot) {
        return ItemStack.f_41583_;
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21120_(InteractionHand pHand) {
        return m_21205_();
    }

    public void m_21166_(EquipmentSlot pSlot) {
    }

    public boolean m_7327_(Entity pTarget) {
        return false;
    }
}
