// Stand-in for Minecraft's SpellcasterIllager: only the members this mod uses.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends Raider {
    protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
}
