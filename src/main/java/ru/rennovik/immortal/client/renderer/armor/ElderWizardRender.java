/*
 * Renders ElderWizardArmor with the ElderWizard model, whose resources use the elder_wizard name,
 * through the shared bone scaling.
 */
package ru.rennovik.immortal.client.renderer.armor;

import ru.rennovik.immortal.client.renderer.armor.model.ElderWizard;
import ru.rennovik.immortal.item.armor.ElderWizardArmor;

public class ElderWizardRender extends ScaledArmorRender<ElderWizardArmor> {
    public ElderWizardRender() {
        super(new ElderWizard());
    }
}
