// Stand-in for Minecraft Forge's IConditionBuilder: only the members this mod uses.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
