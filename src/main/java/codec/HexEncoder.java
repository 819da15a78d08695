/*
 * Turns bytes into hexadecimal text through a shared singleton; HEX_DIGITS is cased both ways when
 * the class loads, and encodeLowerHex uses the lowercase set.
 */
package codec;

public final class HexEncoder {

    public static final HexEncoder instance;

    private static final String HEX_UPPER;

    private static final String HEX_LOWER;

    private static final String HEX_DIGITS = "0123456789ABCDEF";

    static {
        HexEncoder hexEncoder = new HexEncoder();
        instance = hexEncoder;
        String upperCase = HEX_DIGITS.toUpperCase();
        HEX_UPPER = upperCase;
        String lowerCase = HEX_DIGITS.toLowerCase();
        HEX_LOWER = lowerCase;
    }

    private HexEncoder() {
    }

    public final String encodeLowerHex(byte[] src) {
        return encode(src, HEX_LOWER);
    }

    private final String encode(byte[] src, String digits) {
        int length = src.length * 2;
        StringBuilder builder = new StringBuilder(length);
        for (byte b : src) {
            int value = b & 0xff;
            // Each byte is masked to 0..255 and written high nibble first, so −1 becomes "ff" and
            // 10 becomes "0a".
            builder.append(digits.charAt(value >>> 4 & 0xf));
            builder.append(digits.charAt(value >>> 0 & 0xf));
        }
        return builder.toString();
    }
}
