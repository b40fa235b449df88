// Stand-in for Iron's Spells 'n Spellbooks's SpellOnCastEvent: only the members this mod uses.
package io.redspace.ironsspellbooks.api.events;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class SpellOnCastEvent extends Event {
    public Player getEntity() {
        return null;
    }
}
