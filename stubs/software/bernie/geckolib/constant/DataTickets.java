// Stand-in for GeckoLib's DataTickets: only the members this mod uses.
package software.bernie.geckolib.constant;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.object.DataTicket;

public class DataTickets {
    public static final DataTicket<Entity> ENTITY = new DataTicket<>();
}
