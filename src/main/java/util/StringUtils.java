package util;

import java.nio.charset.StandardCharsets;

/** String helpers of the passport requests. */
public final class StringUtils {
    /** The one-byte key of the passport's mixed mode: each byte of a value is XOR-ed with it. */
    private static final int MIX_KEY = 5;

    private StringUtils() {
    }

    /**
     * A mixed-mode value is the hex of its UTF-8 bytes, each XOR-ed with the key; null gives null,
     * and text that is not such hex is returned as it is.
     */
    public static String decryptWithXor(String value) {
        if (value == null || value.length() % 2 != 0 || !value.matches("[0-9a-fA-F]*")) {
            return value;
        }
        byte[] bytes = new byte[value.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16) ^ MIX_KEY);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
