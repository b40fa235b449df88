/*
 * Starts a client once per test class and keeps its server level in a static field, so every test
 * in a subclass acts on the same world and has to clear whatever it checks. spawn calls m_6034_
 * with the coordinates and adds the entity to the level. tick calls level.tick the given number of
 * times.
 */
package ru.rennovik.immortal;

import java.nio.file.Path;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/** A development client launch with its server world, shared by the tests that spawn and tick entities. */
abstract class ServerWorldTest {
    @TempDir
    static Path gameDir;
    static ServerLevel level;

    @BeforeAll
    static void launch() throws Exception {
        level = StandInLauncher.launch(Dist.CLIENT, true, gameDir).serverLevel;
    }

    static <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
