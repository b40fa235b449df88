// Stand-in for Minecraft's ClientboundBlockEntityDataPacket: only the members this mod uses.
package net.minecraft.network.protocol.game;

import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet {
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(CompoundTag tag) {
        this.tag = tag;
    }

    public static ClientboundBlockEntityDataPacket m_195642_(BlockEntity blockEntity, Function<BlockEntity, CompoundTag> tagGetter) {
        // Keeps only the tag; Minecraft's packet also carries the block entity's position and
        // type.
        return new ClientboundBlockEntityDataPacket(tagGetter.apply(blockEntity));
    }

    public CompoundTag m_131708_() {
        return tag;
    }
}
