package proto;

/**
 * The parts of a protocol buffers field key: the field number above the low three bits, the wire
 * type in them.
 */
public final class WireType {
    public static final int VARINT = 0;
    public static final int FIXED64 = 1;
    public static final int LENGTH_DELIMITED = 2;
    public static final int FIXED32 = 5;

    private WireType() {
    }

    public static int getFieldNumber(int tag) {
        return tag >>> 3;
    }

    public static int getWireType(int tag) {
        return tag & 7;
    }
}
