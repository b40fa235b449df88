// Stand-in for Minecraft's MultiPlayerGameMode: only the members this mod uses.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    /** Host link: the player on the server that this client's packets reach, in process. */
    public Player serverPlayer;

    /** The menu-button packet: the server player's open menu with this id, if still valid, handles the button. */
    public void m_105208_(int containerId, int buttonId) {
        AbstractContainerMenu menu = serverPlayer.f_36096_;
        if (menu != null && menu.f_38840_ == containerId && menu.m_6875_(serverPlayer) && menu.m_6366_(serverPlayer, buttonId)) {
            menu.m_38946_();
        }
    }

    /** A slot click: the client's menu handles it, then the server player's open menu with this id, as the packet does. */
    public void m_171799_(int containerId, int slotId, int button, ClickType clickType, Player player) {
        player.f_36096_.m_150399_(slotId, button, clickType, player);
        AbstractContainerMenu menu = serverPlayer.f_36096_;
        if (menu != null && menu.f_38840_ == containerId && menu.m_6875_(serverPlayer)) {
            menu.m_150399_(slotId, button, clickType, serverPlayer);
        }
    }
}
