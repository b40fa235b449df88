/*
 * Abstract base for tamable flying creatures that accompany a player; subclasses give a particle
 * colour and a hit action, and this class supplies movement, AI and lifetime. The player
 * constructor passes the player's id to m_21816_ and installs flying movement. The goals then
 * circle the owner and chase targets chosen by the target goals. The first melee contact with a
 * living entity runs the subclass action and discards the sphere, so each sphere strikes once.
 */
package ru.rennovik.immortal.entity;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

import ru.rennovik.immortal.entity.goals.CircleAroundOwnerGoal;
import ru.rennovik.immortal.utils.ParticleBuilder;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class SphereEntity extends TamableAnimal implements GeoEntity {
    /**
     * A shared, non-final threshold in blocks for every sphere, also used as the fallback distance
     * when there is no owner; an owner exactly 20 blocks away already causes removal, because the
     * check is >=.
     */
    public static float DISTANCE_TO_DISCARD = 20;
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Skips every setup step of the player constructor, leaving the inherited move control, no -1
     * path penalties and no calls to m_7105_ or m_21816_.
     */
    SphereEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * A negative path penalty makes the pathfinder treat water, lava and fire blocks as
     * impassable, so routes go around them; FlyingMoveControl replaces the inherited f_21342_.
     */
    protected SphereEntity(EntityType<? extends SphereEntity> entityType, Level level, Player player) {
        super(entityType, level);
        this.m_7105_(true);
        this.m_21816_(player.m_20148_());
        this.f_21342_ = new FlyingMoveControl(this, 10, true);

        this.m_21441_(BlockPathTypes.WATER, -1.0F);
        this.m_21441_(BlockPathTypes.LAVA, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
    }

    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        return false;
    }

    public boolean m_142039_() {
        return true;
    }

    /**
     * Uses FlyingPathNavigation so that paths are not bound to the ground; the three flags are set
     * before the navigation is handed back.
     */
    protected PathNavigation m_6037_(Level pLevel) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, pLevel);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        navigation.m_26443_(true);
        return navigation;
    }

    /**
     * Does nothing when m_6109_ is false. Otherwise each branch makes the same three calls and
     * differs only in the factor given to m_19920_ and the scale applied to m_20184_ afterwards:
     * 0.02 and 0.8, 0.02 and 0.5, or m_6113_ and 0.91. With no new input, the last branch shrinks
     * a vector of length 1.0 to 0.91 and then to about 0.83.
     */
    public void m_7023_(Vec3 pTravelVector) {
        if (this.m_6109_()) {
            if (this.m_20069_()) {
                this.m_19920_(0.02F, pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.8F));
            } else if (this.m_20077_()) {
                this.m_19920_(0.02F, pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.5D));
            } else {
                this.m_19920_(this.m_6113_(), pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.91F));
            }
        }
    }

    @Override
    public void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new CircleAroundOwnerGoal(this, 0.7F, 3.0f, 2.0f));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Monster.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 1.0D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22280_, 0.15F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // The sphere disappears once its owner is gone, dead or too far away
            double distanceToOwner = m_269323_() != null ? m_269323_().m_20182_().m_82554_(this.m_20182_()) : DISTANCE_TO_DISCARD;
            if (m_269323_() == null || !m_269323_().m_6084_() || distanceToOwner >= DISTANCE_TO_DISCARD) {
                this.m_146870_();
            }
        }
    }

    @Override
    public boolean m_6000_(double pX, double pY, double pZ) {
        // Leaves a particle trail on the client while the entity is rendered
        if (this.m_9236_() instanceof ClientLevel && this.getColorParticle() != null) {
            // A new single-particle builder on each call, placed at m_20186_ plus half of
            // m_20206_.
            ParticleBuilder particleBuilder = new ParticleBuilder(1).setColor(this.getColorParticle());
            particleBuilder.spawnParticle((ClientLevel) this.m_9236_(), this.m_20185_(), this.m_20186_() + m_20206_() / 2, this.m_20189_());
        }
        return super.m_6000_(pX, pY, pZ);
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        // Only living entities count. The subclass action runs first, then the sphere discards
        // itself and returns true; any other entity returns false and the sphere remains.
        if (pEntity instanceof LivingEntity){
            doActionHurtTarget((LivingEntity) pEntity);
            this.m_146870_();
            return true;
        }
        return false;
    }
    @Override
    public void m_7822_(byte id){
        super.m_7822_(id);
    }

    /**
     * Both hooks are package-private, so concrete spheres must live in this package; returning
     * null from getColorParticle turns the trail off.
     */
    abstract Vector3f getColorParticle();
    abstract void doActionHurtTarget(LivingEntity pEntity);

    @Override
    public boolean m_6673_(DamageSource source) {
        return source.m_7639_() == m_269323_();
    }

    public boolean m_6129_() {
        return false;
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar pRegistrar) {
        // The transition length is 20, but the handler always returns STOP, so no animation plays.
        pRegistrar.add(new AnimationController<>(this, 20, state -> PlayState.STOP));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }
}
