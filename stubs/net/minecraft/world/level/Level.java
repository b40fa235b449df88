// Stand-in for Minecraft's Level: only the members this mod uses.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public boolean f_46443_;

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46467_() {
        return 0L;
    }

    public ResourceKey<Level> m_46472_() {
        return null;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return null;
    }

    public BlockState m_8055_(BlockPos pos) {
        return null;
    }

    public boolean m_46859_(BlockPos pos) {
        return false;
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        return 0;
    }

    public Entity m_6815_(int id) {
        return null;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return List.of();
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        return List.of();
    }

    public boolean m_7967_(Entity entity) {
        return false;
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void m_254849_(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
    }

    public enum ExplosionInteraction {
        NONE
    }
}
