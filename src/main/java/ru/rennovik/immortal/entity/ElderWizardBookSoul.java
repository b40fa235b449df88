/*
 * SphereEntity variant with its own attribute set. Its hurt hook deals magic damage equal to the
 * owner's SPELL_POWER, sends a particle packet to nearby players and plays FROST_NOVA at the
 * target.
 */
package ru.rennovik.immortal.entity;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

import ru.rennovik.immortal.client.sounds.RegisterManagerSound;
import ru.rennovik.immortal.network.HitSpawnParticleToC;
import ru.rennovik.immortal.network.ctx.PacketHandler;

public class ElderWizardBookSoul extends SphereEntity {

    public ElderWizardBookSoul(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }
    public ElderWizardBookSoul(Level level, Player player) {
        super(RegisterManagerMobs.ELDER_WIZARD_BOOK_SOUL.get(), level, player);
    }

    /**
     * Starts from Mob.m_21552_() and sets four attributes to 10, 1, 1 and 0.25.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 1.0D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22280_, 0.25D);
    }

    @Override
    Vector3f getColorParticle() {
        return new Vector3f(0.8F, 1f, 1f);
    }

    @Override
    void doActionHurtTarget(LivingEntity living) {
        // The packet is sent only when the target's level has f_46443_ false. The cast to
        // ServerLevel uses this entity's level, so the target and this entity must share that
        // server level.
        if (!living.m_9236_().f_46443_) {
            // The particle position is the target's m_20182_ raised by half its m_20206_. Packets
            // go to players within 28 of this entity's m_20183_.
            PacketHandler.sendPacketToNearbyPlayers((ServerLevel) this.m_9236_(), this.m_20183_(), 28, new HitSpawnParticleToC(living.m_20182_().m_82520_(0,living.m_20206_()/2,0), getColorParticle()));
        }
        // Damage equals the owner's SPELL_POWER value, narrowed from double to float. For example,
        // an owner with 1.5 spell power deals 1.5 damage.
        float magic_damage = (float) this.m_269323_().m_21133_(AttributeRegistry.SPELL_POWER.get());
        living.m_6469_(this.m_269291_().m_269333_(this), magic_damage);
        living.m_9236_().m_6263_(null,living.m_20185_(),living.m_20186_(),living.m_20189_(), RegisterManagerSound.FROST_NOVA.get(), SoundSource.PLAYERS,1,1);
    }
}
