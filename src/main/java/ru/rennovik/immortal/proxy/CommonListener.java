/*
 * Mod-bus setup that runs on both client and server. Common setup hands PacketHandler::register to
 * enqueueWork, which defers it to the main thread instead of running it on the parallel setup
 * thread. The attribute handler builds attribute sets and puts one against each living mod entity
 * type.
 */
package ru.rennovik.immortal.proxy;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import ru.rennovik.immortal.entity.ElderWizardBookSoul;
import ru.rennovik.immortal.entity.RegisterManagerMobs;
import ru.rennovik.immortal.entity.SphereEntity;
import ru.rennovik.immortal.network.ctx.PacketHandler;

@Mod.EventBusSubscriber(modid = "immortalskills", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class CommonListener {
    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(PacketHandler::register);
    }
    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // genericAttribs starts from the PathfinderMob base and sets two values; only GEAR_ENTITY
        // receives it.
        AttributeSupplier.Builder genericAttribs = PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22277_, 16). m_22268_(Attributes.f_22276_, 1);
        PathfinderMob.m_21552_().m_22268_(Attributes.f_22277_, 16)
                .m_22268_(Attributes.f_22276_, 1)
                .m_22268_(Attributes.f_22279_, 0.25);
        Monster.m_21552_().m_22268_(Attributes.f_22277_, 16)
                .m_22268_(Attributes.f_22276_, 1)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22281_, 5)
                .m_22268_(Attributes.f_22282_, 0.1);
        // One soulAttribute builder is shared by the fire, ice and nature souls and
        // TRANSFORMED_AURA, so all four get identical values; ELDER_WIZARD_BOOK_SOUL gets its own
        // set from ElderWizardBookSoul. The projectile, lightning and clockwork area types get no
        // entry here.
        AttributeSupplier.Builder soulAttribute = SphereEntity.createAttributes();
        event.put(RegisterManagerMobs.FIRE_SOUL.get(), soulAttribute.m_22265_());
        event.put(RegisterManagerMobs.ICE_SOUL.get(), soulAttribute.m_22265_());
        event.put(RegisterManagerMobs.NATURE_SOUL.get(), soulAttribute.m_22265_());
        event.put(RegisterManagerMobs.ELDER_WIZARD_BOOK_SOUL.get(), ElderWizardBookSoul.createAttributes().m_22265_());
        event.put(RegisterManagerMobs.TRANSFORMED_AURA.get(), soulAttribute.m_22265_());
        event.put(RegisterManagerMobs.GEAR_ENTITY.get(), genericAttribs.m_22265_());
    }
}
