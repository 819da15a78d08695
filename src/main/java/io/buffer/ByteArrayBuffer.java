/*
 * Collects written bytes in a backing array that grows on demand. writeBytes checks its range,
 * ensureCapacity calls grow only when the array is too small, and grow copies the data into a
 * larger array. Only the first size bytes hold data, and toByteArray and toString read just that
 * prefix.
 */
package io.buffer;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/*
 * An unsynchronized byte buffer similar to ByteArrayOutputStream that grows as bytes are written.
 */
public class ByteArrayBuffer {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in the static block. Any capacity above it is picked by limitCapacity instead of by
     * doubling.
     */
    private static final int maxSize;
    private int size;
    private byte[] data;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Capacity to use once the doubled size would pass maxSize.
        private final int limitCapacity(int newSize) {
            // minCapacity is size plus a non-negative length, so it is negative only when that sum
            // overflowed int.
            if (newSize < 0) {
                throw new IllegalStateException("out of memory!".toString());
            } else if (newSize > getMaxSize()) {
                return Integer.MAX_VALUE;
            } else {
                return getMaxSize();
            }
        }
    }

    static {
        maxSize = 2147483639;
    }

    public static final int getMaxSize() {
        return maxSize;
    }

    protected final byte[] getData() {
        return this.data;
    }

    protected final int getSize() {
        return this.size;
    }

    private void ensureCapacity(int newSize) {
        if (newSize - this.data.length > 0) {
            grow(newSize);
        }
    }

    private void grow(int minCapacity) {
        // Doubling keeps copies rare: a 32-byte array needing 40 grows to 64, but if it needs 130
        // it grows to 130.
        int capacity = this.data.length << 1;
        if (((capacity - minCapacity) < 0)) {
            capacity = minCapacity;
        }
        // If the chosen capacity passes maxSize, limitCapacity decides from the real need instead
        // of the doubled value.
        if ((capacity - maxSize) > 0) {
            capacity = Companion.limitCapacity(minCapacity);
        }
        this.data = Arrays.copyOf(this.data, capacity);
    }

    public ByteArrayBuffer(int size) {
        if (size < 0) {
            String message = "Negative initial size: " + size;
            throw new IllegalArgumentException(message.toString());
        }
        this.data = new byte[size];
    }

    public ByteArrayBuffer(int i, int mask, DefaultConstructorMarker marker) {
        // Bit 1 set in mask means the size was left out, which gives a default of 32.
        this((mask & 1) != 0 ? 32 : i);
    }

    public byte[] toByteArray() {
        byte[] bytes = Arrays.copyOf(this.data, this.size);
        return bytes;
    }

    @Override
    public String toString() {
        // Decodes only the written bytes, using the platform default charset.
        return new String(this.data, 0, this.size);
    }

    public void writeBytes(byte[] array, int start, int length) {
        // Rejects a negative start or length, and any range that runs past the end of array.
        if (start < 0 || start > array.length || length < 0 || ((start + length) - array.length) > 0) {
            throw new IndexOutOfBoundsException();
        }
        // Grows the array before copying so the copy at offset size fits.
        ensureCapacity(this.size + length);
        ArraysKt.copyInto(array, this.data, this.size, start, start + length);
        this.size += length;
    }
}
