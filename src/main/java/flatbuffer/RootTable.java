package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends Table {

    public static RootTable getRootAs(ByteBuffer _bb) {
        return initRoot(_bb, new RootTable());
    }

    public static RootTable initRoot(ByteBuffer _bb, RootTable obj) {
        // Changes the caller's buffer byte order as a side effect. Every read after this depends
        // on little-endian order.
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // The first int at the buffer's position is the root table's offset, relative to that
        // position.
        return obj.wrap(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public void initFrom(int _i, ByteBuffer _bb) {
        init(_i, _bb);
    }

    public RootTable wrap(int _i, ByteBuffer _bb) {
        initFrom(_i, _bb);
        return this;
    }

    /**
     * Int field at vtable offset 4, or 0 when absent.
     */
    public int getId() {
        int o = getFieldOffset(4);
        return o != 0 ? buffer.getInt(o + offset) : 0;
    }

    /**
     * Points {@code nestedType} at element {@code j} of the table vector at vtable offset 6.
     *
     * @return the given table, or null when the vector is absent
     */
    public MetaTable getNestedItem(MetaTable nestedType, int j) {
        int o = getFieldOffset(6);
        // The vector holds 4-byte offsets, each resolved relative to its own slot. nestedType is
        // rebound rather than allocated, and j must be below getCount().
        return o != 0 ? nestedType.initAndReturn(getIndirectOffset(getVectorStart(o) + j * 4), buffer) : null;
    }

    /**
     * Length of the table vector at vtable offset 6, or 0 when absent.
     */
    public int getCount() {
        int o = getFieldOffset(6);
        return o != 0 ? getIndirectInt(o) : 0;
    }

}
