// Stand-in for Minecraft's PlayerRenderer: only the members this mod uses.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer extends LivingEntityRenderer<Player, PlayerModel<Player>> {
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Player player) {
        // Null here; Minecraft gives the player's skin texture.
        return null;
    }
}
