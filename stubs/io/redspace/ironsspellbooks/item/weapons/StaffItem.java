// Stand-in for Iron's Spells 'n Spellbooks's StaffItem: only the members this mod uses.
package io.redspace.ironsspellbooks.item.weapons;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;

public class StaffItem extends Item {
    public StaffItem(Item.Properties properties, double attackDamage, double attackSpeed,
            Map<Attribute, AttributeModifier> additionalAttributes) {
        super(properties);
    }
}
