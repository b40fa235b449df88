// Stand-in for Minecraft's FriendlyByteBuf: only the members this mod uses.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;
import org.joml.Vector3f;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readIndex;

    public void writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(Integer.BYTES).putInt(value).array());
    }

    public void writeDouble(double value) {
        written.writeBytes(ByteBuffer.allocate(Double.BYTES).putDouble(value).array());
    }

    public void m_269582_(Vector3f value) {
        writeFloat(value.x());
        writeFloat(value.y());
        writeFloat(value.z());
    }

    /**
     * Writes three ints, 12 bytes; Minecraft packs the position into one long of 8 bytes.
     */
    public void m_130064_(BlockPos pos) {
        writeInt(pos.m_123341_());
        writeInt(pos.m_123342_());
        writeInt(pos.m_123343_());
    }

    public int readInt() {
        return next(Integer.BYTES).getInt();
    }

    public double readDouble() {
        return next(Double.BYTES).getDouble();
    }

    public Vector3f m_269394_() {
        return new Vector3f(readFloat(), readFloat(), readFloat());
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    private void writeFloat(float value) {
        written.writeBytes(ByteBuffer.allocate(Float.BYTES).putFloat(value).array());
    }

    private float readFloat() {
        return next(Float.BYTES).getFloat();
    }

    private ByteBuffer next(int size) {
        ByteBuffer buffer = ByteBuffer.wrap(written.toByteArray(), readIndex, size);
        readIndex += size;
        return buffer;
    }
}
