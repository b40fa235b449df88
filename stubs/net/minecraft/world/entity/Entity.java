// Stand-in for Minecraft's Entity: only the members this mod uses.
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private static int nextId;
    private final int id = ++nextId;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement;
    private int ticksFrozen;
    private boolean removed;
    /** Host state: fire ticks left and whether the entity stands in powder snow. */
    public int remainingFireTicks;
    public boolean inPowderSnow;

    public Entity(EntityType<?> pEntityType, Level pLevel) {
        // An entity built without a type gets a plain one of its own.
        this.type = pEntityType != null ? pEntityType : new EntityType<>();
        this.level = pLevel;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    /** One game tick: counts ticks and burning time. */
    public void m_8119_() {
        f_19797_++;
        // Burning only counts down here; Minecraft also hurts an entity that is not fire immune
        // every 20 ticks.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag pCompound) {
    }

    protected void m_7380_(CompoundTag pCompound) {
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void m_142687_(RemovalReason pReason) {
        this.removed = true;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6034_(double pX, double pY, double pZ) {
        this.x = pX;
        this.y = pY;
        this.z = pZ;
    }

    public void m_146884_(Vec3 pPos) {
        m_6034_(pPos.f_82479_, pPos.f_82480_, pPos.f_82481_);
    }

    public void m_6027_(double pX, double pY, double pZ) {
        m_6034_(pX, pY, pZ);
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /**
     * Gives the current position, where Minecraft interpolates from the last tick's position.
     */
    public Vec3 m_20318_(float pPartialTicks) {
        return m_20182_();
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_20097_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2D), (int) Math.floor(z));
    }

    public AABB m_20191_() {
        float halfWidth = type.width / 2;
        return new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + m_20206_(), z + halfWidth);
    }

    public float m_20206_() {
        return type.height;
    }

    /**
     * Both rotations are fixed at 0 here, where Minecraft returns the yaw and pitch.
     */
    public float m_146908_() {
        return 0.0F;
    }

    public float m_146909_() {
        return 0.0F;
    }

    public Vec3 m_20184_() {
        return deltaMovement == null ? new Vec3(0, 0, 0) : deltaMovement;
    }

    public void m_20256_(Vec3 pDeltaMovement) {
        this.deltaMovement = pDeltaMovement;
    }

    public void m_20334_(double pX, double pY, double pZ) {
        m_20256_(new Vec3(pX, pY, pZ));
    }

    /**
     * Moves nothing, unlike Minecraft, which moves with collision.
     */
    public void m_6478_(MoverType pType, Vec3 pPos) {
    }

    public void m_19920_(float pAmount, Vec3 pRelative) {
    }

    public boolean m_6109_() {
        return false;
    }

    /**
     * These checks give false whatever happens, where Minecraft reports water, lava, ground and
     * no-gravity state.
     */
    public boolean m_20069_() {
        return false;
    }

    public boolean m_20077_() {
        return false;
    }

    public boolean m_20096_() {
        return false;
    }

    public boolean m_20068_() {
        return false;
    }

    public boolean m_6094_() {
        return false;
    }

    protected void m_20101_() {
    }

    public boolean m_6000_(double pX, double pY, double pZ) {
        return true;
    }

    public void m_7822_(byte pId) {
    }

    public Iterable<ItemStack> m_6168_() {
        return List.of();
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        return false;
    }

    /**
     * Never invulnerable here, while Minecraft refuses damage to removed or invulnerable entities.
     */
    public boolean m_6673_(DamageSource pSource) {
        return false;
    }

    public void m_20254_(int pSeconds) {
        // Minecraft shortens a living entity's burn time by fire protection, which this skips.
        remainingFireTicks = Math.max(remainingFireTicks, pSeconds * 20);
    }

    public void m_146924_(boolean pIsInPowderSnow) {
        this.inPowderSnow = pIsInPowderSnow;
    }

    public int m_146891_() {
        return ticksFrozen;
    }

    public void m_146917_(int pTicksFrozen) {
        this.ticksFrozen = pTicksFrozen;
    }

    public enum RemovalReason {
        DISCARDED
    }
}
