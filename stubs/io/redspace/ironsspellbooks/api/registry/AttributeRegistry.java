// Stand-in for Iron's Spells 'n Spellbooks's AttributeRegistry: only the members this mod uses.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    public static final RegistryObject<Attribute> MAX_MANA = null;
    public static final RegistryObject<Attribute> SPELL_POWER = null;
}
