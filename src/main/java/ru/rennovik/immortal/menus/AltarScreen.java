/*
 * Draws the altar menu from a 512x512 atlas: a 229x255 background centred on screen, a craft
 * button, four progress arrows, one gem icon per nearby gem block and the held item's rarity icon,
 * with hover tooltips on top. Each m_7286_ call recomputes the craft button's active flag from the
 * menu's crafting state, the block entity's recipe check and the held item's rarity, before
 * renderButtons reads it. Pressing the button calls onCraft, which passes the menu's container id
 * and 0 to m_105208_.
 */
package ru.rennovik.immortal.menus;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import ru.rennovik.immortal.ImmortalSkills;
import ru.rennovik.immortal.item.rarity.ItemRarity;
import ru.rennovik.immortal.item.tooltip.TooltipItem;
import ru.rennovik.immortal.recipe.AltarRecipeManager;
import ru.rennovik.immortal.utils.ItemRarityHelper;

public class AltarScreen extends AbstractContainerScreen<AltarMenu> {

    private static final int textureWidth = 512;
    private static final int textureHeight = 512;
    private Button craftApplyButton;

    public static final ResourceLocation TEXTURE = new ResourceLocation("immortalskills", "textures/gui/altar_gui.png");

    public AltarScreen(AltarMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97731_ = 10000; // Hide default Inventory Label
        this.f_97729_ = 10000; // Hide default Title
        // The button starts at 0,0 with a size of 22x22; renderButtons moves it to its real place
        // on every frame.
        this.craftApplyButton = this.m_7787_(Button.m_253074_(CommonComponents.f_130655_, b -> this.onCraft()
        ).m_252987_(0,0, 22, 22).m_253136_());
    }

    /**
     * A click counts as outside the window only beyond the 229x255 background, centred as in
     * m_7286_, not beyond the default 176x166 image that the slots are placed from.
     */
    @Override
    protected boolean m_7467_(double pMouseX, double pMouseY, int pGuiLeft, int pGuiTop, int pMouseButton) {
        int centerX = (this.f_96543_ - 229) / 2;
        int centerY = (this.f_96544_ - 255) / 2;
        return pMouseX < centerX || pMouseY < centerY || pMouseX >= centerX + 229 || pMouseY >= centerY + 255;
    }

    private void onCraft() {
        // If either reference is null, only a warning is logged and no craft is requested.
        if(f_96541_ != null && f_96541_.f_91072_ != null) {
            f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0);
        }
        else {
            ImmortalSkills.LOGGER.warn("Minecraft its NULL! Tell for developors");
        }
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(guiGraphics); // Draw default Background
        super.m_88315_(guiGraphics, pMouseX, pMouseY, pPartialTick); // Draw menu
        this.m_280072_(guiGraphics, pMouseX, pMouseY); // Draw tooltips
    }

    @Override
    protected void m_280072_(GuiGraphics guiGraphics, int pMouseX, int pMouseY) {
        super.m_280072_(guiGraphics, pMouseX, pMouseY);
        // Runs the three altar hover checks after the base tooltip; more than one can draw in the
        // same frame if their areas overlap.
        renderHoverInformation(guiGraphics, pMouseX, pMouseY);
        renderHoverChance(guiGraphics, pMouseX, pMouseY);
        renderHoverButton(guiGraphics, pMouseX, pMouseY);
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // heldItem is read once for the button check below; renderRarityIcon reads it again on its
        // own.
        ItemStack heldItem = f_97732_.blockEntity.getHeldItem();

        int imageWidth = 229;
        int imageHeight = 255;

        // Centres the 229x255 background, the same box that m_7467_ tests. For example, a screen
        // 427 wide gives centerX = 99.
        int centerX = (this.f_96543_ - imageWidth) / 2;
        int centerY = (this.f_96544_ - imageHeight) / 2;

        // Background
        renderAltarAtlas(guiGraphics, centerX, centerY, 0, 0, imageWidth, imageHeight);
        // The button is active only when nothing is crafting, the recipe is valid and the held
        // item is not LEGENDARY. This flag must be set before renderButtons runs, because that
        // method draws the button only when it is active.
        craftApplyButton.f_93623_ = !this.f_97732_.isCrafting() && f_97732_.blockEntity.isRecipeValid()
                && !(ItemRarityHelper.getRarity(heldItem).equals(ItemRarity.LEGENDARY));

        // Button
        renderButtons(guiGraphics, pMouseX, pMouseY);

        // Progress Arrows
        renderProgressArrows(guiGraphics, centerX, centerY);

        // Chance Gems
        renderChanceGems(guiGraphics, centerX, centerY, f_97732_.blockEntity.getCountNearbyGemBlocks());

        // Rarity enchant item icon
        renderRarityIcon(guiGraphics, centerX, centerY);

    }

    private void renderRarityIcon(GuiGraphics guiGraphics, int centerX, int centerY) {
        ItemStack icon = f_97732_.blockEntity.getHeldItem();
        // Nothing is drawn for an empty held item; otherwise the whole altar texture of its rarity
        // is drawn at 34x34, starting 35 pixels above the background's top edge.
        if(!icon.m_41619_()) {
            ResourceLocation resourceLocation = ItemRarityHelper.getRarity(icon).getTextureAltar();
            int iconSize = 34;
            guiGraphics.m_280163_(resourceLocation, centerX + 98, centerY - 35, 0, 0, iconSize, iconSize, iconSize, iconSize);
        }
    }


    private void renderHoverButton(GuiGraphics guiGraphics, int pMouseX, int pMouseY) {
        // The required-materials tooltip shows whenever an item is held and the mouse is over the
        // button, whether the button is active or not.
        if(!f_97732_.blockEntity.getHeldItem().m_41619_() && isMouseOverButton(craftApplyButton, pMouseX, pMouseY)) {
            this.renderTooltipLines(guiGraphics, pMouseX, pMouseY,
                    Component.m_237110_("altar.tip.required_materials", AltarRecipeManager.getRequiredItemsToLocalize(f_97732_.blockEntity.getHeldItem())));
        }
    }

    private void renderHoverInformation(GuiGraphics guiGraphics, int pMouseX, int pMouseY) {
        if(m_6774_(8, 18, 8, 15, pMouseX, pMouseY))
            this.renderTooltipLines(guiGraphics, pMouseX, pMouseY, Component.m_237115_("altar.tip.info"));
    }

    private void renderHoverChance(GuiGraphics guiGraphics, int pMouseX, int pMouseY) {
        // The chance shown is 10 plus 10 per nearby gem block, so 3 blocks give 40.
        if(m_6774_(10, 100, 158,17, pMouseX, pMouseY))
            this.renderTooltipLines(guiGraphics, pMouseX, pMouseY, Component.m_237110_("altar.tip.chance", f_97732_.blockEntity.getCountNearbyGemBlocks() * 10 + 10));
    }

    private void renderProgressArrows(GuiGraphics guiGraphics, int centerX, int centerY) {
        // Arrows are drawn only while crafting, each with a length of getScaledProgress(), from 0
        // to 10 pixels.
        if(this.f_97732_.isCrafting()) {
            int progress = this.f_97732_.getScaledProgress();
            // The up arrow keeps its top edge at centerY + 46 and grows downward, taking progress
            // rows starting at v 272.
            renderAltarAtlas(guiGraphics, centerX + 110, centerY + 46, 52, 272, 10, progress);         // ARROW UP
            // The down arrow keeps its bottom edge at centerY + 95 and grows upward, because both
            // the screen y and the atlas v shift by progress. For example, progress 4 draws atlas
            // rows 317-320 at centerY + 91.
            renderAltarAtlas(guiGraphics, centerX + 110, centerY + 86 + 9 - progress, 52, 321 - progress, 10, progress);// ARROW DOWN
            // The left arrow keeps its left edge at centerX + 90 and widens to the right from u
            // 32.
            renderAltarAtlas(guiGraphics, centerX + 90, centerY + 66, 32, 292, progress, 10);         // ARROW LEFT
            // The right arrow mirrors the down arrow horizontally: its right edge stays at centerX
            // + 139 and its atlas edge stays at u 81.
            renderAltarAtlas(guiGraphics, centerX + 130 + 9 - progress, centerY + 66, 81 - progress, 292, progress, 10);         // ARROW RIGHT
        }
    }

    private void renderButtons(GuiGraphics guiGraphics, int pMouseX, int pMouseY) {
        // The button is placed on every frame relative to f_97735_ and f_97736_, not relative to
        // the centred background, and this happens even when it will not be drawn.
        this.craftApplyButton.m_252865_(f_97735_ + 154);
        this.craftApplyButton.m_253211_(f_97736_ + 15);
        // An inactive button is not drawn at all; an active one uses atlas v 294 under the mouse
        // and v 272 otherwise.
        if(craftApplyButton.f_93623_) {
            if (isMouseOverButton(craftApplyButton, pMouseX, pMouseY))
                this.renderButton(guiGraphics, craftApplyButton, 0,294);
            else
                this.renderButton(guiGraphics, craftApplyButton, 0,272);
        }
    }

    private void renderTooltipLines(GuiGraphics guiGraphics, int pMouseX, int pMouseY, Component component) {
        PoseStack pose = guiGraphics.m_280168_();
        // The pop below matches this push, so the z shift does not carry into later drawing.
        pose.m_85836_();
        pose.m_252880_(0, 0, 500); // Z = 500 to avoid glitch tip item stack
        guiGraphics.m_280666_(Minecraft.m_91087_().f_91062_, TooltipItem.getComponentsLines(component), pMouseX, pMouseY);
        pose.m_85849_();
    }

    // DEBUG
    public void drawSquare(GuiGraphics gui, int x, int y, int w, int color) {
        // Fills a w by w square with its top-left corner at x, y.
        gui.m_280509_(x, y, x + w, y + w, color);
    }

    public boolean isMouseOverButton(Button button, double mouseX, double mouseY) {
        int buttonX = button.m_252754_();
        int buttonY = button.m_252907_();
        // The bounds are half-open: the left and top edges count as inside, while the right and
        // bottom edges do not.
        return mouseX >= buttonX && mouseY >= buttonY && mouseX < buttonX + button.m_5711_() && mouseY < buttonY + button.m_93694_();
    }

    public boolean isMouseHover(int xPos, int yPos, int width, int height, double mouseX, double mouseY) {
        // Uses the same half-open test as isMouseOverButton, but for any box.
        return mouseX >= xPos && mouseY >= yPos && mouseX < xPos + width && mouseY < yPos + height;
    }

    private void renderChanceGems(GuiGraphics guiGraphics, int centerX, int centerY, int gemCount) {
        // Draws one 14x11 gem per count, from the highest down. For example, 2 gems land at
        // centerX + 55 and centerX + 37, and a zero or negative count draws none.
        while(gemCount > 0) {
            renderAltarAtlas(guiGraphics, centerX + 19 + gemCount * 18, centerY + 151, 1, 323, 14, 11);
            gemCount--;
        }
    }

    private void renderButton(GuiGraphics guiGraphics, Button button, int u, int v) {
        // Copies an atlas region of the button's own width and height to the button's current
        // position.
        renderAltarAtlas(guiGraphics, button.m_252754_(), button.m_252907_(), u, v, button.m_5711_(), button.m_93694_());
    }

    private void renderAltarAtlas(GuiGraphics guiGraphics, int x, int y, int u, int v, int w, int h) {
        // Each atlas draw passes the 512x512 sheet size, so u, v, w and h are taken as pixels in
        // that sheet.
        guiGraphics.m_280398_(TEXTURE, x, y, 0, u, v, w, h, textureWidth, textureHeight);
    }

}
