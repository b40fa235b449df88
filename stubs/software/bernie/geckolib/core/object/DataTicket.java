// Stand-in for GeckoLib's DataTicket: only the members this mod uses.
package software.bernie.geckolib.core.object;

public class DataTicket<D> {
}
