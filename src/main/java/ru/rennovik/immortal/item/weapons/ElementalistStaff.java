/*
 * Melee rarity weapon whose upgraded use spends 60 mana from the Iron's Spellbooks MagicData and
 * fires one randomly chosen projectile: fire, ice or nature. The item use checks the skill, the
 * server player and the mana, then calls shootRandomProjectile and puts the item on a 40-tick
 * cooldown. When mana is short, the player gets a red message instead.
 */
package ru.rennovik.immortal.item.weapons;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import ru.rennovik.immortal.client.sounds.RegisterManagerSound;
import ru.rennovik.immortal.entity.projectiles.AbstractMagicProjectile;
import ru.rennovik.immortal.entity.projectiles.FireProjectile;
import ru.rennovik.immortal.entity.projectiles.IceProjectile;
import ru.rennovik.immortal.entity.projectiles.NatureProjectile;
import ru.rennovik.immortal.item.RegisterManagerItems;
import ru.rennovik.immortal.item.weapons.tiers.RarityTiers;

public class ElementalistStaff extends AbstractRarityWeapon<ElementalistStaff>{

    /**
     * Mana cost per shot; the use fails when current mana is below this value.
     */
    private static final int REQ_MANA = 60;

    public static final int COOLDOWN_ABILITY = 40;

    public ElementalistStaff(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RegistryObject<ElementalistStaff> getVariant() {
        return RegisterManagerItems.ELEMENTALIST_STAFF;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        MagicData magicData = MagicData.getPlayerMagicData(player);

        // Client-side calls, and stacks without the skill, fall through to m_19098_ without
        // touching mana.
        if (!level.f_46443_ && stack.m_41720_() instanceof ElementalistStaff elementalistStaff && elementalistStaff.hasSkill(stack)) {
            if (player instanceof ServerPlayer serverPlayer) {
                if (magicData.getMana() >= REQ_MANA) {
                    // Example: 75 mana becomes 15. Math.max keeps the stored value from going
                    // below 0.
                    float newMana = Math.max(magicData.getMana() - REQ_MANA, 0f);
                    magicData.setMana(newMana);
                    shootRandomProjectile(level, serverPlayer);
                    setCooldown(player, COOLDOWN_ABILITY, usedHand);
                    // m_19090_ is returned only after a shot is fired; every other path inside
                    // this branch returns m_19100_.
                    return InteractionResultHolder.m_19090_(stack);
                } else {
                    // The message text is a fixed Russian string and is not localised.
                    player.m_5661_(Component.m_237113_("Недостаточно маны!").m_130940_(ChatFormatting.RED), true);
                }
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    private void shootRandomProjectile(Level world, Player player) {
        world.m_5594_(null, player.m_20183_(), RegisterManagerSound.FIREBALL.get(), SoundSource.PLAYERS, 0.3f, 1.0f);
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2 with equal chance, so each element is picked about a third
        // of the time.
        int projectileType = random.nextInt(3);
        AbstractMagicProjectile projectile = switch (projectileType) {
            case 0 -> new FireProjectile(world, player);
            case 1 -> new IceProjectile(world, player);
            default -> new NatureProjectile(world, player);
        };
        // The projectile takes the shooter's m_146909_ and m_146908_ angles, then the three
        // constants 0.0, 0.7 and 1.0 passed to m_37251_.
        projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 0.7F, 1.0F);
        world.m_7967_(projectile);
    }

    @Override
    public List<RarityTiers> getRarityMaterials(){
        return List.of(RarityTiers.COMMON_WIZARDRY, RarityTiers.RARE_WIZARDRY,
                RarityTiers.EPIC_WIZARDRY, RarityTiers.LEGENDARY_WIZARDRY);
    }
}
