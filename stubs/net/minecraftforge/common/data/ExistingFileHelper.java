// Stand-in for Minecraft Forge's ExistingFileHelper: only the members this mod uses.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
