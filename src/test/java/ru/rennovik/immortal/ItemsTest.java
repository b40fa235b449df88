/*
 * Checks item and block behaviour after a single client-side launch in a temporary directory that
 * all tests share. Stacks get their rarity through ItemRarityHelper. Attribute modifiers are
 * reduced to one amount per attribute, and tooltips are built with a chosen value of
 * Screen.shiftDown. Raw gem use is tested by putting a block in the player's level and calling
 * useItemOn with a hit on that block.
 */
package ru.rennovik.immortal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.common.collect.Multimap;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.weapons.MechanicalHammer;
import ru.rennovik.immortal.utils.ItemRarityHelper;

/**
 * Items and blocks as the host reads and uses them.
 */
class ItemsTest {
    @TempDir
    static Path gameDir;
    static StandInLauncher launcher;

    @BeforeAll
    static void launch() throws Exception {
        launcher = StandInLauncher.launch(Dist.CLIENT, false, gameDir);
    }

    /**
     * Fixed position passed to block queries that need a level and a position.
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    private static ItemStack stack(Item item, ItemRarity rarity) {
        ItemStack stack = new ItemStack(item);
        ItemRarityHelper.setRarity(stack, rarity);
        return stack;
    }

    private static Map<Attribute, Double> amounts(Multimap<Attribute, AttributeModifier> modifiers) {
        // Collectors.toMap throws on a duplicate key, so each attribute may carry at most one
        // modifier; the amount is read with m_22218_().
        return modifiers.entries().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().m_22218_()));
    }

    private static List<Component> tooltip(ItemStack stack, boolean shift) {
        // The static flag stays at this value for later calls until the next tooltip call sets it
        // again.
        Screen.shiftDown = shift;
        List<Component> lines = new ArrayList<>();
        // The item's m_7373_ adds its lines to the list passed in, which this helper returns.
        stack.m_41720_().m_7373_(stack, launcher.serverLevel, lines, null);
        return lines;
    }

    @Test
    void rareArmorCarriesItsRarityStats() {
        Item chestplate = RegisterManagerItems.ELEMENTALIST_SET.getChestplate().get();
        ItemStack stack = stack(chestplate, ItemRarity.RARE);

        // setRarity stores the enum name as a string under ItemRarity in the stack tag.
        assertEquals("RARE", stack.m_41783_().m_128461_("ItemRarity"));
        // A RARE chestplate has durability 528 and three CHEST modifiers: f_22284_ 8, f_22285_ 0
        // and max mana 30. The HEAD slot gets none.
        assertEquals(528, chestplate.getMaxDamage(stack));
        assertTrue(chestplate.isDamageable(stack));
        assertEquals(Map.of(Attributes.f_22284_, 8.0, Attributes.f_22285_, 0.0, AttributeRegistry.MAX_MANA.get(), 30.0),
                amounts(chestplate.getAttributeModifiers(EquipmentSlot.CHEST, stack)));
        assertTrue(chestplate.getAttributeModifiers(EquipmentSlot.HEAD, stack).isEmpty());
        Item boots = RegisterManagerItems.MECHANICAL_MESSENGER_SET.getBoots().get();
        assertEquals(1.0, amounts(boots.getAttributeModifiers(EquipmentSlot.FEET, stack(boots, ItemRarity.RARE))).get(Attributes.f_22278_));
        // The name is the item key, a space and then the rarity icon, which must be the same
        // instance as sibling 1.
        MutableComponent name = (MutableComponent) stack.m_41786_();
        assertEquals("item.immortalskills.elementalist_chestplate \uE001", name.getString());
        assertSame(ItemRarity.RARE.getIconComponent(), name.siblings.get(1));
    }

    @Test
    void shiftShowsTheTypeAndDescriptionWithFormatValues() {
        // No rarity is set, so the helmet is read as common: first a type line, then its common
        // description with the cooldown in seconds as its only argument.
        ItemStack helmet = new ItemStack(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET.getHelmet().get());
        List<Component> lines = tooltip(helmet, true);
        assertEquals(List.of("tooltip.description.common.helmet", "item.immortalskills.dark_orden_inquisitor_helmet.description.common"),
                lines.stream().map(Component::getString).toList());
        assertArrayEquals(new Object[] {Config.DarkInquisitorArmorCoolDown / 20}, ((MutableComponent) lines.get(1)).args);

        ItemStack hammer = stack(RegisterManagerItems.MECHANICAL_HAMMER.get(), ItemRarity.RARE);
        MechanicalHammer.incrementKillCount(hammer);
        // After one kill the RARE hammer shows its rare description with 1 as the argument.
        lines = tooltip(hammer, true);
        assertEquals(List.of("tooltip.description.common.one_hand_weapon", "item.immortalskills.mechanical_hammer.description.rare"),
                lines.stream().map(Component::getString).toList());
        assertArrayEquals(new Object[] {1}, ((MutableComponent) lines.get(1)).args);

        // Without shift, only the more-info hint line remains.
        assertEquals(List.of("tooltip.more_info"), tooltip(hammer, false).stream().map(Component::getString).toList());
        // The gem shows only its description, with no type line.
        assertEquals(List.of("item.immortalskills.gem.description"),
                tooltip(new ItemStack(RegisterManagerItems.GEM.get()), true).stream().map(Component::getString).toList());
    }

    private static InteractionResult useRawGemOn(ServerPlayer player, Block block, InteractionHand hand) {
        // Places the block at (0, 64, 0) and puts one raw gem in the chosen hand. It then uses the
        // gem with a hit at that same position and null as the direction.
        BlockPos pos = new BlockPos(0, 64, 0);
        player.m_9236_().blocks.put(pos, block.m_49966_());
        player.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND,
                new ItemStack(RegisterManagerItems.RAW_GEM.get()));
        BlockHitResult hit = new BlockHitResult(new Vec3(0, 64, 0), null, pos, false);
        return player.useItemOn(hand, hit);
    }

    @Test
    void rawGemOnAGrindstoneBecomesAGem() {
        ServerPlayer player = new ServerPlayer(launcher.serverLevel);
        // On Blocks.f_50623_ the use succeeds, a gem lands at inventory index 0, and a sound
        // plays.
        assertEquals(InteractionResult.SUCCESS, useRawGemOn(player, Blocks.f_50623_, InteractionHand.MAIN_HAND));
        assertEquals(RegisterManagerItems.GEM.get(), player.m_150109_().f_35974_.get(0).m_41720_());
        assertTrue(launcher.serverLevel.sounds.contains(SoundEvents.f_11998_));
    }

    @Test
    void rawGemDropsTheGemWhenFullAndPassesOnOtherBlocks() {
        ServerPlayer player = new ServerPlayer(launcher.serverLevel);
        // Every inventory slot holds 64 gems, so the new gem has no room. It is dropped, and the
        // raw gem in the off hand is still used up.
        Collections.fill(player.m_150109_().f_35974_, new ItemStack(RegisterManagerItems.GEM.get(), 64));
        assertEquals(InteractionResult.SUCCESS, useRawGemOn(player, Blocks.f_50623_, InteractionHand.OFF_HAND));
        assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());
        assertEquals(RegisterManagerItems.GEM.get(), player.dropped.get(0).m_41720_());
        // A gem stack with room takes the next gem.
        player.m_150109_().f_35974_.set(7, new ItemStack(RegisterManagerItems.GEM.get(), 5));
        useRawGemOn(player, Blocks.f_50623_, InteractionHand.OFF_HAND);
        assertEquals(6, player.m_150109_().f_35974_.get(7).m_41613_());

        // On the gem block the use passes: the raw gem stays in hand and the drop count stays at
        // 1.
        assertEquals(InteractionResult.PASS, useRawGemOn(player, RegisterManagerBlocks.GEM_BLOCK.get(), InteractionHand.OFF_HAND));
        assertFalse(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());
        assertEquals(1, player.dropped.size());
    }

    @Test
    void blocksHaveTheirProperties() {
        BlockState gemBlock = RegisterManagerBlocks.GEM_BLOCK.get().m_49966_();
        // The gem block's m_60791_ is 10. Both ores are DropExperienceBlock and answer true to
        // m_60834_.
        assertEquals(10, gemBlock.m_60791_());
        assertTrue(gemBlock.m_60834_());
        for (Block ore : List.of(RegisterManagerBlocks.GEM_ORE.get(), RegisterManagerBlocks.DEEPSLATE_GEM_ORE.get())) {
            assertInstanceOf(DropExperienceBlock.class, ore);
            assertTrue(ore.m_49966_().m_60834_());
        }
        Block altar = RegisterManagerBlocks.ALTAR_BLOCK.get();
        BlockState state = altar.m_49966_();
        assertEquals(3.0F, state.m_60800_(launcher.serverLevel, ORIGIN));
        // The altar's shape has 4 boxes, and m_5939_ returns the very same list instance.
        List<AABB> boxes = altar.m_5940_(state, launcher.serverLevel, ORIGIN, null).m_83299_();
        assertEquals(4, boxes.size());
        // The top column rises above the block's cell, to 21/16.
        assertTrue(boxes.stream().anyMatch(box -> box.m_82381_(new AABB(0.4, 1.25, 0.4, 0.6, 1.3, 0.6))));
        assertSame(boxes, altar.m_5939_(state, launcher.serverLevel, ORIGIN, null).m_83299_());
    }

    @Test
    void readingAStackWithoutTheTagWritesCommonAndLegendaryIsUnbreakable() {
        ItemStack plain = new ItemStack(RegisterManagerItems.ENGINEER_SET.getBoots().get());
        // Reading a stack with no tag returns COMMON and also writes COMMON into the tag; boots
        // read this way have no skill.
        assertEquals(ItemRarity.COMMON, ItemRarityHelper.getRarity(plain));
        assertEquals("COMMON", plain.m_41783_().m_128461_("ItemRarity"));
        assertFalse(RegisterManagerItems.ENGINEER_SET.getBoots().get().hasSkill(plain));

        for (Item item : List.of(RegisterManagerItems.ENGINEER_SET.getBoots().get(), RegisterManagerItems.DARK_INQUISITOR_SWORD.get(),
                RegisterManagerItems.ELEMENTALIST_STAFF.get())) {
            // LEGENDARY makes these boots, this sword and this staff not damageable, with a max
            // damage of -1.
            ItemStack legendary = stack(item, ItemRarity.LEGENDARY);
            assertFalse(item.isDamageable(legendary), item.m_5524_());
            assertEquals(-1, item.getMaxDamage(legendary));
        }
    }

    @Test
    void weaponModifiersAddBonusDamageAndSpellPowerOnlyWhenTheTierHasIt() {
        Item sword = RegisterManagerItems.DARK_INQUISITOR_SWORD.get();
        ItemStack stack = stack(sword, ItemRarity.EPIC);
        // A BonusDamage of 0.5 in the tag raises the EPIC sword's damage amount to 10.5. Speed is
        // compared as (double)(1.2F - 4), so the float rounding must match exactly.
        stack.m_41784_().m_128350_("BonusDamage", 0.5F);
        assertEquals(Map.of(Attributes.f_22281_, 10.5, Attributes.f_22283_, (double) (1.2F - 4)),
                amounts(sword.getAttributeModifiers(EquipmentSlot.MAINHAND, stack)));
        assertTrue(sword.getAttributeModifiers(EquipmentSlot.OFFHAND, stack).isEmpty());

        Item book = RegisterManagerItems.ELDER_WIZARD_BOOK.get();
        // An EPIC book adds 0.1 spell power, within 1e-6.
        Map<Attribute, Double> bookAmounts = amounts(book.getAttributeModifiers(EquipmentSlot.MAINHAND, stack(book, ItemRarity.EPIC)));
        assertEquals(0.1, bookAmounts.get(AttributeRegistry.SPELL_POWER.get()), 1e-6);

        // An EPIC helmet adds 0.05 spell power, while a RARE one has no spell power modifier at
        // all.
        Item armor = RegisterManagerItems.ELEMENTALIST_SET.getHelmet().get();
        assertEquals(0.05f, amounts(armor.getAttributeModifiers(EquipmentSlot.HEAD, stack(armor, ItemRarity.EPIC)))
                .get(AttributeRegistry.SPELL_POWER.get()), 1e-6);
        assertFalse(amounts(armor.getAttributeModifiers(EquipmentSlot.HEAD, stack(armor, ItemRarity.RARE)))
                .containsKey(AttributeRegistry.SPELL_POWER.get()));
    }
}
