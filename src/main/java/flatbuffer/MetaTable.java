package flatbuffer;

import java.nio.ByteBuffer;

public final class MetaTable extends Table {

    /**
     * Overwrites all previous state, so one instance can be rebound to many positions.
     */
    public void initFrom(int _i, ByteBuffer _bb) {
        init(_i, _bb);
    }

    public MetaTable initAndReturn(int _i, ByteBuffer _bb) {
        initFrom(_i, _bb);
        return this;
    }

    /**
     * Int field at vtable offset 4, or 0 when absent.
     */
    public int getVersion() {
        int o = getFieldOffset(4);
        return o != 0 ? buffer.getInt(o + offset) : 0;
    }

    /**
     * Boolean field at vtable offset 6, or false when absent.
     */
    public boolean isEnabled() {
        int o = getFieldOffset(6);
        // Any nonzero byte reads as true.
        return o != 0 && (buffer.get(o + offset) != 0);
    }

    /**
     * Short field at vtable offset 8, or 0 when absent.
     */
    public short getFlags() {
        int o = getFieldOffset(8);
        return o != 0 ? buffer.getShort(o + offset) : 0;
    }

    /**
     * Short field at vtable offset 12, or 0 when absent.
     */
    public short getPriority() {
        // Slot 10 is skipped; this class reads no field there.
        int o = getFieldOffset(12);
        return o != 0 ? buffer.getShort(o + offset) : 0;
    }

    /**
     * Short field at vtable offset 14, or 0 when absent.
     */
    public short getCode() {
        int o = getFieldOffset(14);
        return o != 0 ? buffer.getShort(o + offset) : 0;
    }

    /**
     * Element {@code j} of the int vector at vtable offset 16, or 0 when absent.
     */
    public int getItem(int j) {
        int o = getFieldOffset(16);
        // j must lie in [0, getItemsLength()). Elements are 4 bytes apart, so j = 3 reads 12 bytes
        // after the vector start.
        return o != 0 ? buffer.getInt(getVectorStart(o) + j * 4) : 0;
    }

    /**
     * Length of the int vector at vtable offset 16, or 0 when absent.
     */
    public int getItemsLength() {
        int o = getFieldOffset(16);
        // The vector's length is stored just before its data.
        return o != 0 ? getIndirectInt(o) : 0;
    }

}
