// Stand-in for Minecraft's ClientLevel: only the members this mod uses.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /**
     * The client's copies of the entities the server tracks to it, by their network id.
     */
    public final Map<Integer, Entity> entities = new HashMap<>();
    /**
     * The particles added, in order; the host draws none.
     */
    public final List<ParticleOptions> particles = new ArrayList<>();

    public ClientLevel() {
        f_46443_ = true;
    }

    @Override
    public Entity m_6815_(int id) {
        return entities.get(id);
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }
}
