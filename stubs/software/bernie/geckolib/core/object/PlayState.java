// Stand-in for GeckoLib's PlayState: only the members this mod uses.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE,
    STOP
}
