// Stand-in for Minecraft's CommonComponents: only the members this mod uses.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_130655_ = Component.m_237115_("gui.done");
}
