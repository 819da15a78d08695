/*
 * Tests one bit of an int; index 3 checks mask 8.
 */
package callback;

public final class BitFlags {
    public static final boolean testBit(int flag, int index) {
        return (flag & (1 << index)) != 0;
    }
}
