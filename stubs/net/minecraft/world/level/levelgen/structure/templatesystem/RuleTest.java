// Stand-in for Minecraft's RuleTest: only the members this mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
