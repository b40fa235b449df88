// Stand-in for Minecraft's ClickType: only the pick-up click.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP
}
