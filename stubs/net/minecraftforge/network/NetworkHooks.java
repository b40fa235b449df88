// Stand-in for Minecraft Forge's NetworkHooks: only the members this mod uses.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerCounter;

    /**
     * Opens the provider's menu for the player; the open-screen packet with the position reaches the
     * connected client in process, which makes its menu and the screen registered for the menu type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
        int id = ++containerCounter;
        AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
        player.f_36096_ = menu;
        Minecraft client = Minecraft.m_91087_();
        if (client.f_91074_ == null) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130064_(pos);
        MenuType type = menu.m_6772_();
        AbstractContainerMenu clientMenu = type.create(id, client.f_91074_.m_150109_(), buf);
        client.f_91074_.f_36096_ = clientMenu;
        client.m_91152_(MenuScreens.getScreenFactory(type).create(clientMenu, client.f_91074_.m_150109_(), containerSupplier.m_5446_()));
    }
}
