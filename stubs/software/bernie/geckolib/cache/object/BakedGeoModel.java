// Stand-in for GeckoLib's BakedGeoModel: only the members this mod uses.
package software.bernie.geckolib.cache.object;

import java.util.List;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class BakedGeoModel {
    public List<CoreGeoBone> getBones() {
        return List.of();
    }
}
