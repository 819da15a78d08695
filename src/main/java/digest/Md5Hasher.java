/*
 * Computes a lowercase hexadecimal MD5 digest of a string's UTF-8 bytes through one shared
 * instance: hash encodes the text and md5Hex digests and formats it. Any exception is printed and
 * makes the result null.
 */
package digest;

import java.security.MessageDigest;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class Md5Hasher {

    public static final Md5Hasher instance = new Md5Hasher();

    private final static char[] hexDigits = new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private Md5Hasher() {
    }

    /**
     * Returns null rather than throwing when encoding or hashing fails.
     */
    public final String hash(String string) {
        Intrinsics.checkParameterIsNotNull(string, "string");
        String digest = null;
        try {
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            digest = md5Hex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    private String md5Hex(byte[] bytes) {
        String res = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] md = messageDigest.digest();
            Intrinsics.checkExpressionValueIsNotNull(md, "messageDigest.digest()");
            // MD5 yields 16 bytes, so the text has 32 characters.
            char[] arr = new char[32];
            int k = 0;
            // two hex characters per digest byte, high nibble first
            for (int i = 0; i < 16; i++) {
                byte byte0 = md[i];
                char[] c = hexDigits;
                // The byte is sign-extended to int first, so the mask is needed to keep just the
                // high nibble: 0xAB becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA, masks to 0xA, giving
                // 'a'.
                arr[k++] = c[byte0 >>> 4 & 0xf];
                arr[k++] = c[byte0 & 0xf];
            }

            res = new String(arr);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

}
