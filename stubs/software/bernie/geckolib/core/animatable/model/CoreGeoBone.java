// Stand-in for GeckoLib's CoreGeoBone: only the members this mod uses.
package software.bernie.geckolib.core.animatable.model;

import java.util.List;

public interface CoreGeoBone {
    String getName();

    List<? extends CoreGeoBone> getChildBones();

    void updateScale(float scaleX, float scaleY, float scaleZ);
}
