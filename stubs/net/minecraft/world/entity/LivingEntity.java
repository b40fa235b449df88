// Stand-in for Minecraft's LivingEntity: only the members this mod uses.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<Attribute, Double> baseValues = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = (float) Attributes.f_22276_.defaultValue;
    private float absorptionAmount;

    protected LivingEntity(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /** One game tick: the entity's own tick, then each effect applies and counts down. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (!instance.tick(this)) {
                activeEffects.remove(instance.m_19544_(), instance);
            }
        }
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public boolean m_21023_(MobEffect pEffect) {
        return activeEffects.containsKey(pEffect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    public MobEffectInstance m_21124_(MobEffect pEffect) {
        return activeEffects.get(pEffect);
    }

    /** A new effect replaces one already there only if stronger, or as strong and longer. */
    public boolean m_7292_(MobEffectInstance pEffectInstance) {
        // No immunity check and no Forge effect event happen here, unlike Minecraft with Forge,
        // where the effect may be refused or cancelled.
        MobEffectInstance old = activeEffects.get(pEffectInstance.m_19544_());
        if (old != null && (pEffectInstance.m_19564_() < old.m_19564_()
                || pEffectInstance.m_19564_() == old.m_19564_() && pEffectInstance.m_19557_() <= old.m_19557_())) {
            return false;
        }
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

    public void setBaseValue(Attribute attribute, double value) {
        baseValues.put(attribute, value);
    }

    /** Base value plus the modifiers of the stacks in every equipment slot. */
    public double m_21133_(Attribute pAttribute) {
        // Only equipment counts, and each non-addition modifier joins one summed multiplier: base
        // 4 with +2 and two 0.5 multipliers gives 6 × (1 + 1) = 12, while Minecraft also counts
        // effects, multiplies total-type modifiers in turn and clamps to the attribute's range.
        double base = baseValues.getOrDefault(pAttribute, pAttribute.defaultValue);
        double multiplier = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            if (stack.m_41619_()) continue;
            for (AttributeModifier modifier : stack.m_41720_().getAttributeModifiers(slot, stack).get(pAttribute)) {
                if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) base += modifier.m_22218_();
                else multiplier += modifier.m_22218_();
            }
        }
        return base * (1 + multiplier);
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float pHealth) {
        // Capped at the maximum but not at 0, where Minecraft clamps to both.
        this.health = Math.min(pHealth, m_21233_());
    }

    public void m_5634_(float pHealAmount) {
        // Heals even at 0 health and posts no heal event, unlike Minecraft with Forge.
        m_21153_(health + pHealAmount);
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

    /**
     * Damage as Forge does it: the attack event (cancelled: no damage), the hurt event (its amount
     * is taken), absorption first, then health; at 0 the death event (cancelled: stays alive).
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (!m_6084_() || m_6673_(pSource) || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, pSource, pAmount))) {
            return false;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, pSource, pAmount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return false;
        }
        // Armor, enchantments and resistance don't lower the amount here, and no damage event
        // follows; with 4 absorption a hit of 6 takes 4 from absorption and 2 from health.
        float amount = hurt.getAmount();
        float absorbed = Math.min(absorptionAmount, amount);
        absorptionAmount -= absorbed;
        health = Math.max(0, health - (amount - absorbed));
        if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, pSource))) {
            m_6667_(pSource);
        }
        return true;
    }

    /** Dies: health 0; the level then drops a dead entity other than a player. */
    public void m_6667_(DamageSource pSource) {
        health = 0;
    }

    public ItemStack m_6844_(EquipmentSlot pSlot) {
        return equipment.getOrDefault(pSlot, ItemStack.f_41583_);
    }

    /** Puts a stack in a slot; a changed slot posts the equipment change event, as the game does when it sees it. */
    public void m_8061_(EquipmentSlot pSlot, ItemStack pStack) {
        ItemStack old = m_6844_(pSlot);
        setSlotStack(pSlot, pStack);
        if (old != pStack) {
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, pSlot, old, pStack));
        }
    }

    protected void setSlotStack(EquipmentSlot pSlot, ItemStack pStack) {
        equipment.put(pSlot, pStack);
    }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21120_(InteractionHand pHand) {
        return m_6844_(pHand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21166_(EquipmentSlot pSlot) {
    }

    public boolean m_7327_(Entity pTarget) {
        return false;
    }
}
