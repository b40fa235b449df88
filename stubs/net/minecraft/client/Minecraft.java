// Stand-in for Minecraft's Minecraft: only the members this mod uses.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_;
    public Player f_91074_;
    public Font f_91062_ = new Font();
    public Options f_91066_ = new Options();
    public MultiPlayerGameMode f_91072_;
    public GameRenderer f_91063_ = new GameRenderer();
    public Screen f_91080_;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /**
     * Always false, unlike Minecraft, which reports whether the game is paused.
     */
    public boolean m_91104_() {
        return false;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    /** Shows the screen, initialised for a 480x270 window. */
    public void m_91152_(Screen screen) {
        // The old screen is not told it is removed, unlike Minecraft.
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 480, 270);
    }
}
