/*
 * Launches a dedicated server in a temporary directory, then checks the mod's creative tab
 * contents and that no entity renderers were registered on that side.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;

import ru.rennovik.immortal.item.RegisterCreativeModeTab;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.utils.ItemRarityHelper;

/**
 * A development launch of a dedicated server.
 */
class DevelopmentServerLaunchTest {
    /**
     * Not static, so JUnit gives the test its own directory.
     */
    @TempDir
    Path gameDir;

    @Test
    void tabHoldsEveryRarityAndClientPartsStayOut() throws Exception {
        StandInLauncher launcher = StandInLauncher.launch(Dist.DEDICATED_SERVER, false, gameDir);
        List<ItemStack> contents = launcher.creativeTabs.get(RegisterCreativeModeTab.IMMORTAL_SKILLS.get());
        // 30 pieces and weapons in four rarities each, then the four blocks and the two gems.
        assertEquals(30 * 4 + 6, contents.size());
        assertEquals(List.of(ItemRarity.COMMON, ItemRarity.RARE, ItemRarity.EPIC, ItemRarity.LEGENDARY),
                contents.subList(0, 4).stream().map(ItemRarityHelper::getRarity).toList());
        // An empty renderer map shows that no renderer was registered on the dedicated server.
        assertTrue(launcher.entityRenderers.isEmpty());
    }
}
