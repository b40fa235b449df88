/*
 * Base for GeckoLib-rendered armor pieces whose stats depend on the rarity stored on each stack.
 * That rarity, read via ItemRarityHelper, selects a RarityArmorMaterial from
 * getRarityMaterialsMap, and the material then supplies attribute modifiers, durability and
 * damageability. Subclasses provide a renderer and an ArmorSet that ties the four pieces together.
 * Full-set checks compare what an entity wears against that set. Equip, unequip and inventory
 * ticks pass through the full-set-with-skill test into empty hooks that subclasses override, and
 * static helpers set a shared cooldown on all worn items.
 */
package ru.rennovik.immortal.item.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.rennovik.immortal.item.armor.materials.ArmorSet;
import ru.rennovik.immortal.item.armor.materials.RarityArmorMaterial;
import ru.rennovik.immortal.item.rarity.IRarityArmor;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.tooltip.TooltipItem;
import ru.rennovik.immortal.utils.ItemRarityHelper;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class AbstractRarityArmor<T extends ArmorItem>
extends ArmorItem implements GeoItem, IRarityArmor<T> {

	/**
	 * Attribute modifier UUIDs, indexed by the equipment slot of the armor piece.
	 */
    private static final UUID[] ARMOR_MODIFIER_UUID_PER_SLOT = new UUID[]{UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    /**
     * Every piece is built with the COMMON material; the overrides below look up the per-stack
     * rarity material instead.
     */
    protected AbstractRarityArmor(ArmorItem.Type type, Properties properties) {
    	super(RarityArmorMaterial.COMMON, type, properties);
    }
	
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot pSlot, ItemStack pStack) {
		// Modifiers are returned only for the slot equal to this.f_265916_.m_266308_(); any other
		// slot gets an empty map, so the piece adds nothing there.
		return pSlot == this.f_265916_.m_266308_()
	            ? this.getAttributeModifiersWithRarity(pStack)
	            : ImmutableMultimap.of();
	}

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiersWithRarity(ItemRarity rarity) {
        // The map must hold an entry for the given rarity, since material is used below without a
        // null check.
        RarityArmorMaterial material = getRarityMaterialsMap().get(rarity);
    	ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // All modifiers from this piece share one UUID, picked by indexing the four-entry array
        // with this piece's m_20749_() slot index; that index must stay within 0 to 3.
        UUID uuid = ARMOR_MODIFIER_UUID_PER_SLOT[this.f_265916_.m_266308_().m_20749_()];
        builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", material.m_7366_(f_265916_), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", material.m_6651_(), AttributeModifier.Operation.ADDITION));
        // Mana, spell power and the f_22278_ modifier are added only when strictly positive. A
        // material with zero values therefore contributes just the two modifiers above.
        if (material.getMana() > 0) {
            builder.put(AttributeRegistry.MAX_MANA.get(), new AttributeModifier(uuid, "Max Mana", material.getMana(), AttributeModifier.Operation.ADDITION));
        }
        if (material.getMultiplySpellPower() > 0) {
            // MULTIPLY_BASE scales the base value: with a base of 1.0 and a value of 0.1, spell
            // power gains 0.1.
            builder.put(AttributeRegistry.SPELL_POWER.get(), new AttributeModifier(uuid, "Spell Power", material.getMultiplySpellPower(), AttributeModifier.Operation.MULTIPLY_BASE));
        }

        if (material.m_6649_() > 0.0F) {
            builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
        }

        return builder.build();
    }
    

	@Override
	public int getMaxDamage(ItemStack stack) {

		// Durability follows the stack's rarity, through the rarity's material asked for this
		// piece's f_265916_.
		return getRarityMaterialsMap().get(ItemRarityHelper.getRarity(stack)).m_266425_(this.f_265916_);
	}

	@Override
	public boolean isDamageable(ItemStack stack) {
		// A material answering -1 for this piece makes the stack not damageable; any other value,
		// including 0, counts as damageable.
		return getRarityMaterialsMap().get(ItemRarityHelper.getRarity(stack)).m_266425_(this.f_265916_) != -1;
	}

	@OnlyIn(Dist.CLIENT)
	public abstract GeoArmorRenderer<?> supplyRenderer();

	public abstract ArmorSet<T> getSet();

	@Override
	public RegistryObject<T> getVariant() {
		// Looks up this piece's own f_265916_ in the set returned by getSet.
		return getSet().get(this.f_265916_);
	}
	
	/**
	 * Items go into a hash set, so duplicate items collapse into one entry.
	 */
	public static Set<Item> getWornArmors(Entity entity) {
		Set<Item> wornArmors = new ObjectOpenHashSet<>();

		for (ItemStack armorStack : entity.m_6168_()) {
			wornArmors.add(armorStack.m_41720_());
		}
		
		return wornArmors;
	}
	
	public static Set<ItemStack> getWornArmorsItemStack(Entity entity) {
		Set<ItemStack> wornArmors = new ObjectOpenHashSet<>();

		for (ItemStack armorStack : entity.m_6168_()) {
			wornArmors.add(armorStack);
		}
		
		return wornArmors;
	}
	
    /**
     * Check if worn armor is full changed.
     */
	public static boolean isWornFullSetEquals(Entity entity, ArmorSet<?> set) {
		// True when every item from set.getListItems() is among the worn items. Extra worn items
		// don't matter, and an empty list would make this true.
		return getWornArmors(entity).containsAll(set.getListItems());
	}
	
	/**
     * Check if worn armor is full changed and has skill.
     * 
     * @return False if unequipped or equipped without skill.
     */
	public static boolean isWornFullSetWithSkillEquals(Entity entity, ArmorSet<?> set) {
		// Besides the full set, every worn stack must be an IRarityArmor whose hasSkill accepts
		// it. Any worn stack outside that family makes the result false.
		return isWornFullSetEquals(entity, set) && getWornArmorsItemStack(entity).stream().allMatch(itemStack -> {
            Item wornItem = itemStack.m_41720_();
            return (wornItem instanceof IRarityArmor<?> rarityItem) && rarityItem.hasSkill(itemStack);
        });
	}

    /**
     * Checks against the subclass's own set, so each armor type looks only for its own full set.
     */
    public boolean isWornFullSetWithSkill(Entity entity) {
    	return isWornFullSetWithSkillEquals(entity, this.getSet());
	}

    public void onEquip(Player player) {
        // initSkillFullArmor runs only once the full set with skill is worn.
        if (isWornFullSetWithSkill(player)) {
            initSkillFullArmor(player);
        }
    }

    public void onUnequip(Player player) {
        // The exit hook runs on every unequip that leaves the set incomplete, whether or not it
        // was complete before, so overrides must tolerate repeated calls.
        if (!isWornFullSetWithSkill(player)) {
            exitOnSkillFullArmor(player);
        }
    }

    /**
     * The four hooks are empty here; subclasses override the ones they need.
     */
    public void initSkillFullArmor(Player player) {

    }

    public void exitOnSkillFullArmor(Player player) {

    }

    public void updateOnSkillFullArmor(Level world, Player player) {

    }

    public void updateInInventory(Level world, Player player) {

    }
    
    /**
     * Only the boots' item is checked, so the cooldown written by setArmorCooldown is read back
     * from the FEET slot alone.
     */
    public static boolean isArmorNotCooldown(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        return !player.m_36335_().m_41519_(boots.m_41720_());
    }

    /**
     * The same cooldown value is applied to the items in all four armor slots.
     */
    public static void setArmorCooldown(Player player, int cooldown) {
        ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        player.m_36335_().m_41524_(boots.m_41720_(), cooldown);
        player.m_36335_().m_41524_(legs.m_41720_(), cooldown);
        player.m_36335_().m_41524_(chest.m_41720_(), cooldown);
        player.m_36335_().m_41524_(head.m_41720_(), cooldown);
    }
    
	@Override
    public void onInventoryTick(ItemStack stack, Level level, Player player, int itemSlot, int selectedIndex) {
		super.onInventoryTick(stack, level, player, itemSlot, selectedIndex);
        
		// Only the stack equal to player.m_150109_().m_36052_(0) drives updateOnSkillFullArmor, so
		// the set update runs from one piece rather than each. Every other call, and every call
		// without the full set, goes to updateInInventory.
		if (isWornFullSetWithSkill(player) && player.m_150109_().m_36052_(0).equals(stack)) {
        	updateOnSkillFullArmor(level, player);
        } else {
        	updateInInventory(level, player);
        }
    }

	@SuppressWarnings("rawtypes")
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;

			@NotNull
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
					EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// Create the renderer lazily on first use
				if (this.renderer == null) {
					// The renderer is then cached on this extension instance and reused for every
					// later frame, so supplyRenderer must return one usable across entities and
					// stacks.
					this.renderer = AbstractRarityArmor.this.supplyRenderer();
				}

				// This prepares our GeoArmorRenderer for the current render frame.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

				return this.renderer;
			}
		});
	}

	// Let's add our animation controller
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// The handler always returns PlayState.STOP, so no animation plays; 20 is passed as the
		// controller's transition time.
		controllers.add(new AnimationController<>(this, 20, state -> {
			return PlayState.STOP;
		}));
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
		// Tooltip lines come only from TooltipItem.appendShiftHoverText; super is not called.
		TooltipItem.appendShiftHoverText(stack, components);
	}

	/**
	 * Created once per item instance and handed back unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
	
	@Override
	public Component m_7626_(ItemStack pStack) {
		// The inherited name, after m_6881_(), is passed with the stack to getRarityTooltip, which
		// decides the displayed name.
		return getRarityTooltip(super.m_7626_(pStack).m_6881_(), pStack);
	}

    @Override
    public boolean m_8120_(ItemStack pStack) {
        // Returns true for every stack, whatever its rarity or damage.
        return true;
    }
}
