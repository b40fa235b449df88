// Stand-in for Minecraft's Minecraft: only the members this mod uses.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_;
    public Player f_91074_;
    public Font f_91062_;
    public Options f_91066_ = new Options();
    public MultiPlayerGameMode f_91072_;
    public GameRenderer f_91063_ = new GameRenderer();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public boolean m_91104_() {
        return false;
    }

    public RenderBuffers m_91269_() {
        return null;
    }
}
