// Stand-in for Minecraft's MultiPlayerGameMode: only the members this mod uses.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    public void m_105208_(int containerId, int buttonId) {
    }
}
