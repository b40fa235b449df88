// Stand-in for Minecraft's Level: only the members this mod uses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements BlockGetter {
    public boolean f_46443_;
    /** Host state: the entities in the level, block states placed (air elsewhere) and the sounds played. */
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public boolean m_5776_() {
        return f_46443_;
    }

    /**
     * Always 0 here; the game's time counts up each tick.
     */
    public long m_46467_() {
        return 0L;
    }

    /**
     * Null here, where the game gives the level's dimension key.
     */
    public ResourceKey<Level> m_46472_() {
        return null;
    }

    /** Sets the block: the old block's onRemove, then a new entity block's block entity is made, added and loaded. */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        // The new state's onPlace is not called here, and onRemove runs on the client as well; the
        // game runs both only on the server.
        BlockState old = m_8055_(pos);
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.m_142339_(this);
            blockEntities.put(pos, blockEntity);
            blockEntity.onLoad();
        }
        return true;
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) blockEntity.invalidateCaps();
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /**
     * Always 0 here; the game gives the top of the column by that heightmap.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        return 0;
    }

    public Entity m_6815_(int id) {
        return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null);
    }

    public Player getPlayerByUUID(UUID uuid) {
        return entities.stream().filter(entity -> entity instanceof Player && entity.m_20148_().equals(uuid))
                .map(Player.class::cast).findFirst().orElse(null);
    }

    /**
     * Spectators are kept here; the game's two-argument form leaves them out.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, entity -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(entity -> !entity.isRemoved() && type.isInstance(entity)
                && entity.m_20191_().m_82381_(area)).map(type::cast).filter(filter).toList();
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /** Ticks every entity in the level and every block entity's ticker, then drops the removed ones and the dead that are not players. */
    @SuppressWarnings("unchecked")
    public void tickEntities() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.m_8119_();
        }
        entities.removeIf(entity -> entity.isRemoved() || !(entity instanceof Player) && !entity.m_6084_());
        for (Map.Entry<BlockPos, BlockEntity> entry : List.copyOf(blockEntities.entrySet())) {
            BlockState state = m_8055_(entry.getKey());
            if (state.m_60734_() instanceof BaseEntityBlock block) {
                BlockEntityTicker<BlockEntity> ticker = block.m_142354_(this, state, (BlockEntityType<BlockEntity>) entry.getValue().type);
                if (ticker != null) ticker.m_155252_(this, entry.getKey(), state, entry.getValue());
            }
        }
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /** Host state: the explosions made in the level. */
    public final List<Explosion> explosions = new ArrayList<>();

    public record Explosion(Entity source, Vec3 position, float power, ExplosionInteraction interaction) {}

    /**
     * An explosion: hurts each living entity within twice the power, by its nearness (impact 1 at the
     * centre, 0 at the edge): (impact^2 + impact) / 2 * 7 * 2 * power + 1. With NONE no block breaks;
     * blocks never shield here.
     */
    public void m_254849_(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
        // Hit entities are not knocked back here, whereas the game pushes them away from the
        // centre.
        Vec3 centre = new Vec3(x, y, z);
        explosions.add(new Explosion(source, centre, radius, interaction));
        double reach = radius * 2.0;
        for (LivingEntity entity : m_45976_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(reach + 1))) {
            double impact = 1 - entity.m_20182_().m_82554_(centre) / reach;
            if (impact > 0) {
                entity.m_6469_(new DamageSource(DamageTypes.EXPLOSION, "explosion", source),
                        (float) Math.floor((impact * impact + impact) / 2 * 7 * reach + 1));
            }
        }
    }

    public enum ExplosionInteraction {
        NONE
    }
}
