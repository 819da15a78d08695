/*
 * Decodes Base64 text through a shared singleton. A 256-entry table maps each character of the
 * standard alphabet to its value, maps '=' to 64 and maps every other byte to −1. decode narrows
 * each char to a byte and decodes into a buffer as long as the input, which bounds the output. It
 * then trims the buffer to the count that decodeInto returns.
 */
package codec;

import java.util.Arrays;

public final class Base64Decoder {

    public static final Base64Decoder instance;

    private static final int[] decodeTable;

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

    static {
        Base64Decoder base64Decoder = new Base64Decoder();
        instance = base64Decoder;
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = -1;
        }
        int length = ALPHABET.length();
        for (int i2 = 0; i2 < length; i2++) {
            table[ALPHABET.charAt(i2)] = i2;
        }
        decodeTable = table;
    }

    private Base64Decoder() {
    }

    private final int byteAt(byte[] src, int index) {
        // Masking to 0..255 lets bytes above 127 index the table instead of going negative.
        return src[index] & 0xff;
    }

    public final byte[] decode(String str) {
        int length = str.length();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) str.charAt(i);
        }
        byte[] buffer = new byte[length];
        byte[] result = Arrays.copyOf(buffer, decodeInto(bytes, buffer));
        return result;
    }

    public final int decodeInto(byte[] src, byte[] dst) {
        int length = src.length;
        int i = 0;
        int out = 0;
        while (i < length) {
            int[] table = decodeTable;
            // Bytes that map to -1 are skipped one at a time. A mapped byte starts a group of four
            // that is read with missing trailing characters treated as padding.
            if (table[byteAt(src, i)] >= 0) {
                int p1 = i + 1;
                int c0 = table[byteAt(src, i)];
                int p2 = p1 + 1;
                int c1 = p1 < length ? table[byteAt(src, p1)] : 64;
                int p3 = p2 + 1;
                int c2 = p2 < length ? table[byteAt(src, p2)] : 64;
                i = p3 + 1;
                int c3 = p3 < length ? table[byteAt(src, p3)] : 64;
                int out1 = out + 1;
                // The byte casts drop bits shifted past eight. For example, values 19, 22, 4 and
                // padding give 77, then 22 << 4 | 1 = 353, stored as 97. Padding in the third slot
                // yields one byte, and padding in the fourth yields two.
                dst[out] = (byte) (c0 << 2 | c1 >> 4);
                // 64 is the padding character '='
                if (c2 < 64) {
                    int out2 = out1 + 1;
                    dst[out1] = (byte) (c1 << 4 | c2 >> 2);
                    if (c3 < 64) {
                        dst[out2] = (byte) (c3 | c2 << 6);
                        out2++;
                    }
                    out = out2;
                } else {
                    out = out1;
                }
            } else {
                i++;
            }
        }
        return out;
    }
}
