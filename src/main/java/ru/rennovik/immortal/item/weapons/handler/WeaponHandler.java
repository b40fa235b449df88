/*
 * Counts spell casts per player and fires ElderWizardBook's own cast on every fifth one. On each
 * SpellOnCastEvent from Iron's Spells 'n Spellbooks, a main-hand book with the skill adds one to
 * that player's entry in a static map keyed by UUID. At 5, the book's cast runs and the entry goes
 * back to 0.
 */
package ru.rennovik.immortal.item.weapons.handler;

import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.rennovik.immortal.item.weapons.ElderWizardBook;

@Mod.EventBusSubscriber(modid = "immortalskills", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WeaponHandler {
    /**
     * Shared by all players for the life of the class; entries are never removed, and casts
     * without the book leave a count unchanged, so progress carries over when the book is held
     * again.
     */
    private static final HashMap<UUID, Integer> SPELL_COUNT = new HashMap<>();

    @SubscribeEvent
    public static void spellCast(SpellOnCastEvent event) {
        Player player = event.getEntity();
        ItemStack handItem = player.m_21205_();

        if (handItem.m_41720_() instanceof ElderWizardBook elderWizardBook && elderWizardBook.hasSkill(handItem)) {
            int spellCount = SPELL_COUNT.getOrDefault(player.m_20148_(), 0) + 1;

            SPELL_COUNT.put(player.m_20148_(), spellCount);
            // Counts 1 to 4 are only stored; the fifth cast triggers the book and resets, so the
            // sixth starts again at 1.
            if (spellCount >= 5) {
                elderWizardBook.cast(player.m_9236_(), player);
                SPELL_COUNT.put(player.m_20148_(), 0);
            }
        }
    }
}
