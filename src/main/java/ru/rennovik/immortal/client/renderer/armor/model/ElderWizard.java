/*
 * Armor model for ElderWizardArmor that resolves its geometry and texture from the elder_wizard
 * name and loads no animation.
 */
package ru.rennovik.immortal.client.renderer.armor.model;

import ru.rennovik.immortal.item.armor.ElderWizardArmor;

public class ElderWizard extends AbstractArmorModel<ElderWizardArmor> {
    @Override
    protected String getRegistryName() {
        return "elder_wizard";
    }

    @Override
    protected boolean hasAnimation() {
        return false;
    }
}
