/*
 * Casting item that keeps up to three ElderWizardBookSoul entities owned by the caster. cast
 * counts the caster's souls within 20 blocks and spawns only the missing ones. Each new soul is
 * staggered by 10 ticks through TimeableManager.
 */
package ru.rennovik.immortal.item.weapons;

import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.client.sounds.RegisterManagerSound;
import ru.rennovik.immortal.entity.ElderWizardBookSoul;
import ru.rennovik.immortal.events.TimeableManager;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;

public class ElderWizardBook extends AbstractCastingRarityWeapon<ElderWizardBook>{

    public ElderWizardBook(Properties pProperties) {
        // No additional attributes; stats come entirely from the rarity tiers.
        super(pProperties, Map.of());
    }

    public void cast(Level level, Player player) {

        // Only souls owned by this player within the 20-block box count toward the limit of three.
        int countSouls = getListSouls(level, player).size();

        // The sound plays whenever the count is not exactly 3, including when there are already
        // more than 3, even though nothing is spawned then.
        if(countSouls != 3){
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), RegisterManagerSound.ARCANE_MISSILE.get(), SoundSource.PLAYERS, 1f, 1f);
        }

        // Призываем недостающие души до трёх, по одной каждые 10 тиков
        for(int i = 0; i < 3-countSouls; i++){
            ElderWizardBookSoul soul = new ElderWizardBookSoul(level, player);
            // Souls are placed at the caster's position at cast time, so delayed spawns appear
            // there even if the player has moved.
            soul.m_146884_(player.m_20182_());
            int finalI = i;
            TimeableManager.postDelayed(() -> level.m_7967_(soul), 10*finalI);
        }
    }

    private static List<ElderWizardBookSoul> getListSouls(Level world, Player player){
        // Ownership is compared by reference against m_269323_, so souls owned by another player
        // are ignored.
        return world.m_45976_(ElderWizardBookSoul.class, player.m_20191_().m_82400_(20D)).stream().filter(soul -> soul.m_269323_() == player).toList();
    }

    @Override
    public RegistryObject<ElderWizardBook> getVariant() {
        return RegisterManagerItems.ELDER_WIZARD_BOOK;
    }

    @Override
    public List<RarityTiers> getRarityMaterials(){
        return List.of(RarityTiers.COMMON_WIZARDRY, RarityTiers.RARE_WIZARDRY,
                RarityTiers.EPIC_WIZARDRY, RarityTiers.LEGENDARY_WIZARDRY);
    }
}
