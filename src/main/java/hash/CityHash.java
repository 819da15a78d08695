/*
 * Computes a 64-bit CityHash of a string's UTF-8 bytes and exposes it as an unsigned BigInteger
 * from 0 to 2^64−1. hash64 picks one of four routines by byte length: 0–16, 17–32, 33–64, or
 * longer. Each routine reads words through loadLong and loadInt and mixes them with the shared
 * multipliers and the hashLen16, shiftMix and weakHash helpers. No field changes after class
 * initialization, so results depend only on the input.
 */
package hash;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;

/**
 * CityHash: A Hash Function for Strings
 */
public class CityHash {
    /**
     * Multipliers shared by all the length-specific routines and the mixing helpers.
     */
    private static final long k1 = -5435081209227447693L;
    private static final long k2 = 0x9ae16a3b2f90404fL;
    /**
     * Any value of sun.cpu.endian other than "little", including an absent property, makes this
     * true; it changes only the order in which readLong and readInt visit bytes.
     */
    private static final boolean IS_BIG_ENDIAN = !("little".equals(System.getProperty("sun.cpu.endian")));

    private static CityHash INSTANCE = new CityHash();

    private static long BIT_62 = 1l << 62;

    public static CityHash getInstance() {
        return INSTANCE;
    }

    public static BigInteger hashString(String str) {
        if (str == null) {
            // A null string hashes exactly like the four-character string NULL.
            str = "NULL";
        }
        return getInstance().hashToBigInteger(str);
    }


    public BigInteger hashToBigInteger(String data) {
        long l = hash64(data);
        if (l >= 0) {
            return BigInteger.valueOf(l);
        }

        // clear the sign bit and add 2^63 back to read the hash as unsigned
        l = l & 0x7fffffffffffffffL;
        // Example: a hash of -1 masks to Long.MAX_VALUE, and adding Long.MAX_VALUE + 1 gives 2^64
        // − 1.
        return BigInteger.valueOf(l)
                .add(BigInteger.valueOf(Long.MAX_VALUE))
                .add(BigInteger.valueOf(1l));
    }

    /**
     * 64-bit hash of the UTF-8 bytes of data.
     */
    private long hash64(String data) {
        // Lengths below are byte counts, not character counts; "é" is two bytes and takes the 0–16
        // path.
        byte[] byteArray = toUtf8Bytes(data);
        int len = byteArray.length;
        if (len <= 16) return hashLen0to16(byteArray);

        if (len <= 32) {
            return hashLen17to32(byteArray);
        }else if (len <= 64) {
            return hashLen33to64(byteArray);
        }

        // For longer strings, seed the state from the tail bytes and the length.
        long x = loadLong(byteArray, len - 40);
        long y = loadLong(byteArray, len - 16) + loadLong(byteArray, len - 56);
        long z = hashLen16(loadLong(byteArray, len - 48) + len, loadLong(byteArray, len - 24));
        HashPair v = weakHashAt(byteArray, len - 64, len, z);
        HashPair w = weakHashAt(byteArray, len - 32, y + k1, x);
        x = k1 * x + loadLong(byteArray, 0);

        // Operate on 64-byte chunks.
        int pos = 0;
        // Rounds len down to the largest multiple of 64 below it; for 100 bytes, 99 & ~63 = 64
        // gives one pass. The last 64 bytes are covered by the seeding above, and every read stays
        // below the original length.
        for (len = (len - 1) & ~63; ; ) {
             x = rotateRight(x + y + v.getFirst() + loadLong(byteArray, pos + 8), 37) * k1;
             y = rotateRight(y + v.getSecond() + loadLong(byteArray, pos + 48), 42) * k1;
             x ^= w.getSecond();
             y += v.getFirst() + loadLong(byteArray, pos + 40);
             z = rotateRight(z + w.getFirst(), 33) * k1;
             v = weakHashAt(byteArray, pos, v.getSecond() * k1, x + w.getFirst());
             w = weakHashAt(byteArray, pos + 32, z + w.getSecond(), y + loadLong(byteArray, pos + 16));
             // x and z trade places each round, so the next round mixes them in swapped roles.
             long temp = z;
             z = x;
             x = temp;
             pos += 64;
             len -= 64;
            // 64 bytes a cycle
            if (len == 0) {
                return hashLen16(
                        hashLen16(v.getFirst(), w.getFirst()) + shiftMix(y) * k1 + z,
                        hashLen16(v.getSecond(), w.getSecond()) + x);
            }
        }
    }

    private long hashLen0to16(byte[] byteArray) {
        int len = byteArray.length;

        // For 8–16 bytes, the first and last eight bytes are read and may overlap; for 10 bytes,
        // reads cover bytes 0–7 and 2–9.
        if (len >= 8) {
            long mul = k2 + len * 2;
            long a = loadLong(byteArray, 0) + k2;
            long b = loadLong(byteArray, len - 8);
            long c = rotateRight(b, 37) * mul + a;
            long d = (rotateRight(a, 25) + b) * mul;
            return hashLen16(c, d, mul);
        }
        if (len >= 4) {
            long mul = k2 + len * 2;
            // The mask stops a negative int from sign-extending into the upper 32 bits.
            long a = loadInt(byteArray, 0) & 0xFFFFFFFFl;
            return hashLen16((a << 3) + len, loadInt(byteArray, len - 4) & 0xFFFFFFFFl, mul);
        }

        // For 1–3 bytes, the first, middle and last bytes are used; a single byte is read three
        // times.
        if (len > 0) {
            long a = byteArray[0] & 0xFF;
            long b = byteArray[len >>> 1] & 0xFF;
            long c = byteArray[len - 1] & 0xFF;
            long y = a + (b << 8);
            long z = len + (c << 2);
            return shiftMix(z * -4348849565147123417L ^ y * k2) * k2;
        }
        // The empty input hashes to k2 itself.
        return k2;
    }

    private long hashLen17to32(byte[] bytes) {
        int len = bytes.length;
        long mul = k2 + len * 2;

        // Reads the first 16 and last 16 bytes, which overlap for lengths under 32.
        long a = loadLong(bytes, 0) * k1;
        long b = loadLong(bytes, 8);
        long c = loadLong(bytes, len - 8) * mul;
        long d = loadLong(bytes, len - 16) * k2;
        return hashLen16(rotateRight(a + b, 43) + rotateRight(c, 30) + d,
                a + rotateRight(b + k2, 18) + c,
                mul);
    }

    private long hashLen33to64(byte[] bytes) {
        int len = bytes.length;
        long mul = k2 + len * 2;

        // Reads words at offsets 0, 8, 16 and 24 and at len−32 through len−8, overlapping for
        // lengths under 64.
        long a = loadLong(bytes, 0) * k2;
        long b = loadLong(bytes, 8);
        long c = loadLong(bytes, len - 24);
        long d = loadLong(bytes, len - 32);

        long e = loadLong(bytes, 16) * k2;
        long f = loadLong(bytes, 24) * 9;
        long g = loadLong(bytes, len - 8);
        long h = loadLong(bytes, len - 16) * mul;

        long u = rotateRight(a + g, 43) + (rotateRight(b, 30) + c) * 9;
        long v = ((a + g) ^ d) + f + 1;
        long w = Long.reverseBytes((u + v) * mul) + h;
        long x = rotateRight(e + f, 42) + c;
        long y = (Long.reverseBytes((v + w) * mul) + g) * mul;
        long z = e + f + c;
        long a2 = (z + (Long.reverseBytes((x + z) * mul + y) + b)) * mul + d + h;
        return shiftMix(a2) * mul + x;
    }

    private long readLong(byte[] array, int offset) {
        ByteOrderIterator iterator = new ByteOrderIterator(8, IS_BIG_ENDIAN);
        long var = 0;
        while (iterator.hasNext()) {
            int next = iterator.nextIndex();
            // Byte offset+i always lands in bits 8i whichever way the iterator runs, so the result
            // is a little-endian read on every platform.
            var |= (array[next + offset] & 0xffL) << (next * 8);
        }
        return var;
    }

    private int readInt(byte[] array, int offset) {
        ByteOrderIterator iterator = new ByteOrderIterator(4, IS_BIG_ENDIAN);
        int var = 0;
        while (iterator.hasNext()) {
            int next = iterator.nextIndex();
            // Byte 3 shifts into the int's sign bit, which is why callers mask the result with
            // 0xFFFFFFFF.
            var |= ((array[next + offset] & 0xff) << (next * 8));
        }

        return var;
    }

    private long rotateRight(long val, int shift) {
        // For shifts of 1 to 63 this equals Long.rotateRight.
        return shift == 0 ? val : (val << (64 - shift)) | (val >>> shift);
    }

    private long loadLong(byte[] bytes, int index) {
        return readLong(bytes, index);
    }

    private int loadInt(byte[] bytes, int index) {
        return readInt(bytes, index);
    }

    private long hashLen16(long u, long v, long multiplicand) {
        // Xors the two inputs, multiplies, and folds the high 17 bits down twice so every input
        // bit reaches the low bits.
        long a = (u ^ v) * multiplicand;
        a ^= (a >>> 47);
        long b = (v ^ a) * multiplicand;
        b ^= (b >>> 47);
        b *= multiplicand;
        return b;
    }

    private long hashLen16(long u, long v) {
        return hash128To64(new HashPair(u, v));
    }

    private long hash128To64(HashPair p) {
        // Same folding as the three-argument hashLen16, but with a fixed multiplier.
        long mul = (p.getFirst() ^ p.getSecond()) * -7070675565921424023L;
        long temp = mul ^ (mul >>> 47) ^ p.getSecond();
        temp *= -7070675565921424023L;
        temp ^= temp >>> 47;
        temp *= -7070675565921424023L;
        return temp;
    }

    private long shiftMix(long val) {
        // Xors the top 17 bits into the bottom, spreading high bits downward.
        return val ^ (val >>> 47);
    }

    private HashPair weakHashWithSeeds(long w, long x, long y, long z, long a, long b) {
        // Adds four words into seed a and rotates seed b to produce a pair; c preserves a after
        // adding w for the second result.
        a += w;
        b = rotateRight(b + a + z, 21);
        long c = a;
        a += x;
        a += y;
        b += rotateRight(a, 44);
        return new HashPair(a + z, b + c);
    }

    private HashPair weakHashAt(byte[] bytes, int pos, long a, long b) {
        // Reads 32 bytes from pos, so callers must keep pos + 32 within the array.
        return weakHashWithSeeds(
                loadLong(bytes, pos),
                loadLong(bytes, pos + 8),
                loadLong(bytes, pos + 16),
                loadLong(bytes, pos + 24),
                a,
                b
        );
    }

    private byte[] toUtf8Bytes(String data) {
        try {
            return data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this wrap only makes the checked exception
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Yields each index from 0 to size−1 once, ascending or descending; a fresh iterator is needed
     * for every read.
     */
    private static class ByteOrderIterator {
        private final int size;
        private final boolean isBigEndian;
        private int cursor;

        ByteOrderIterator(int size, boolean isBigEndian) {
            this.size = size;
            this.isBigEndian = isBigEndian;
        }

        boolean hasNext() {
            return this.cursor < size;
        }

        int nextIndex() {
            if (!isBigEndian) {
                return cursor++;
            }
            return size - 1 - cursor++;
        }
    }
}
