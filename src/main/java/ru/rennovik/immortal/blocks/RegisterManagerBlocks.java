/*
 * Declares the mod's deferred registers for blocks and block-entity types and the entries in them.
 * Each block is added through registerBlockWithItem, which registers the block and a matching
 * BlockItem in RegisterManagerItems.ITEMS under the same name. The suppliers run only when Forge
 * fires registration, not at class load, and register must be called with the mod bus to attach
 * both registers.
 */
package ru.rennovik.immortal.blocks;

import static ru.rennovik.immortal.ImmortalSkills.MODID;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.blocks.block.AltarBlock;
import ru.rennovik.immortal.blocks.blockentity.AltarBlockTile;
import ru.rennovik.immortal.item.RegisterManagerItems;

public class RegisterManagerBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);

    // Блоки
    public static final RegistryObject<Block> GEM_ORE = registerBlockWithItem("gem_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_)
                    .m_60999_()));

    public static final RegistryObject<Block> DEEPSLATE_GEM_ORE = registerBlockWithItem("deepslate_gem_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152474_)
                    .m_60999_().m_60918_(SoundType.f_154677_)));

    public static final RegistryObject<Block> ALTAR_BLOCK = registerBlockWithItem("altar_block",
            AltarBlock::new);

    /**
     * ALTAR_BLOCK.get() sits inside the supplier so it is resolved lazily; by then the block has
     * been registered, since blocks are registered before block-entity types.
     */
    public static final RegistryObject<BlockEntityType<AltarBlockTile>> ALTAR_BLOCK_TILE =
            TILE_ENTITIES.register("altar_block_tile",
                    () -> BlockEntityType.Builder.m_155273_(AltarBlockTile::new,
                            ALTAR_BLOCK.get()).m_58966_(null));

    public static final RegistryObject<Block> GEM_BLOCK = registerBlockWithItem("gem_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_)
                    .m_60953_(state -> 10).m_60918_(SoundType.f_154654_)
                    .m_60999_()));

    // Метод для регистрации блока
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    // Метод для регистрации предмета, соответствующего блоку
    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() is also deferred into the supplier, and reusing the block's name gives the
        // item the same registry id.
        RegisterManagerItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    // Универсальный метод для регистрации блока и его предмета
    private static <T extends Block> RegistryObject<T> registerBlockWithItem(String name, Supplier<T> block) {
        // The block is registered first so its RegistryObject exists to hand to the item supplier.
        RegistryObject<T> blockObject = registerBlock(name, block);
        registerBlockItem(name, blockObject);
        return blockObject;
    }


    /**
     * Without this call neither register is attached to the bus, and none of the entries above
     * would ever be registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        TILE_ENTITIES.register(eventBus);
    }
}
