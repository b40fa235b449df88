// Stand-in for Iron's Spells 'n Spellbooks's SpellOnCastEvent: only the members this mod uses.
package io.redspace.ironsspellbooks.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the Forge bus when a player casts a spell. */
public class SpellOnCastEvent extends Event {
    private final Player player;

    public SpellOnCastEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }
}
