// Stand-in for Iron's Spells 'n Spellbooks's AttributeRegistry: only the members this mod uses.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    private static final ResourceLocation REGISTRY = new ResourceLocation("attribute");
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(REGISTRY, "irons_spellbooks");
    public static final RegistryObject<Attribute> MAX_MANA = ATTRIBUTES.register("max_mana", () -> new Attribute(100));
    public static final RegistryObject<Attribute> SPELL_POWER = ATTRIBUTES.register("spell_power", () -> new Attribute(1));

    static {
        // Iron's registers its attributes on its own mod bus when it loads.
        EventBus bus = new EventBus();
        ATTRIBUTES.register(bus);
        bus.post(new RegisterEvent(ForgeRegistry.of(REGISTRY)));
    }
}
