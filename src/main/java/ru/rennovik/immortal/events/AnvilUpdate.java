/*
 * Subscribes to Forge's anvil update event and checks whether the item in the anvil's left slot is
 * an AbstractRarityWeapon, binding it as rarityWeapon.
 */
package ru.rennovik.immortal.events;

import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.rennovik.immortal.item.weapons.AbstractRarityWeapon;

@Mod.EventBusSubscriber(modid = "immortalskills", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AnvilUpdate {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        if(event.getLeft().m_41720_() instanceof AbstractRarityWeapon rarityWeapon){

        }
    }
}
