// Stand-in for Minecraft's Util: only the members this mod uses.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class Util {
    public static String m_137492_(String type, ResourceLocation id) {
        return type + "." + id.toString().replace(':', '.').replace('/', '.');
    }
}
