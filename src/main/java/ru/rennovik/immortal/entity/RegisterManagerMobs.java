/*
 * Holds one DeferredRegister of entity types under the immortalskills namespace and declares each
 * type through registerMob. register must receive an event bus before the entries exist. The
 * RegistryObject.get calls in the entity constructors work only after that.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.entity.projectiles.FireProjectile;
import ru.rennovik.immortal.entity.projectiles.IceProjectile;
import ru.rennovik.immortal.entity.projectiles.NatureProjectile;

public class RegisterManagerMobs {

    /**
     * Declared before the RegistryObject fields because static initialisers run in order and each
     * registerMob call uses ENTITIES.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "immortalskills");

    /**
     * The builder lambda runs only when the register fires. Every type gets MobCategory.CREATURE,
     * size_x and size_y through m_20699_, and the same name through m_20712_. Names must be unique
     * within this register.
     */
    public static <T extends Entity>RegistryObject<EntityType<T>> registerMob(String name, EntityType.EntityFactory<T> supplier, float size_x, float size_y) {
        return ENTITIES.register(name, () -> EntityType.Builder.<T>m_20704_(supplier, MobCategory.CREATURE)
                .m_20699_(size_x, size_y)
                .m_20712_(name));
    }

    /**
     * Each factory is the type's (EntityType, Level) constructor. Sizes range from 0.1F by 0.1F
     * for block_aura up to 6F by 0.3F for clockwork_area.
     */
    public static final RegistryObject<EntityType<FireSoulEntity>> FIRE_SOUL = registerMob("fire_soul", FireSoulEntity::new, 0.15F, 0.15F);
    public static final RegistryObject<EntityType<IceSoulEntity>> ICE_SOUL = registerMob("ice_soul", IceSoulEntity::new, 0.15F, 0.15F);
    public static final RegistryObject<EntityType<NatureSoulEntity>> NATURE_SOUL = registerMob("nature_soul", NatureSoulEntity::new, 0.15F, 0.15F);
    public static final RegistryObject<EntityType<ElderWizardBookSoul>> ELDER_WIZARD_BOOK_SOUL = registerMob("elder_wizard_soul", ElderWizardBookSoul::new, 0.9F, 0.5F);
    public static final RegistryObject<EntityType<TransformedAuraEntity>> TRANSFORMED_AURA = registerMob("block_aura", TransformedAuraEntity::new, 0.1F, 0.1F);
    public static final RegistryObject<EntityType<FireProjectile>> FIRE_PROJECTILE = registerMob("fire_projectile", FireProjectile::new, 0.15F, 0.15F);
    public static final RegistryObject<EntityType<IceProjectile>> ICE_PROJECTILE = registerMob("ice_projectile", IceProjectile::new, 0.15F, 0.15F);
    public static final RegistryObject<EntityType<NatureProjectile>> NATURE_PROJECTILE = registerMob("nature_projectile", NatureProjectile::new, 0.15F, 0.15F);
    public static final RegistryObject<EntityType<GearEntity>> GEAR_ENTITY = registerMob("gear", GearEntity::new, 0.4F, 0.4F);
    public static final RegistryObject<EntityType<CustomLightningBolt>> CUSTOM_LIGHTNING_BOLT = registerMob("custom_lightning_bolt", CustomLightningBolt::new, 0.5F, 0.5F);
    public static final RegistryObject<EntityType<ClockworkArea>> CLOCKWORK_AREA = registerMob("clockwork_area", ClockworkArea::new, 6F, 0.3F);

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
