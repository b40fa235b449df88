// Stand-in for Minecraft's Tag: only the members this mod uses.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
