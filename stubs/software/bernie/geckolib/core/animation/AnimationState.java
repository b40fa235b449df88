// Stand-in for GeckoLib's AnimationState: only the members this mod uses.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

/**
 * setAnimation stores nothing and getData always gives null, unlike GeckoLib.
 */
public class AnimationState<T extends GeoAnimatable> {
    public void setAnimation(RawAnimation animation) {
    }

    public PlayState setAndContinue(RawAnimation animation) {
        return PlayState.CONTINUE;
    }

    public <D> D getData(DataTicket<D> dataTicket) {
        return null;
    }
}
