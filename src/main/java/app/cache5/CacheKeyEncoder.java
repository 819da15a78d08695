/*
 * Turns cache keys into SHA-1 Base64 strings of their UTF-8 URI text. A MultiCacheKey expands to
 * one string per inner key, in list order. Any other key gives a one-element list. toEncodedString
 * encodes only the first inner key of a MultiCacheKey. Both public methods wrap the checked
 * encoding exception in a RuntimeException.
 */
package app.cache5;

import com.facebook.common.util.SecureHashUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class CacheKeyEncoder {
    public static List<String> toEncodedList(CacheKey cacheKey) {
        try {
            List<String> arrayList;
            int i;
            if (cacheKey instanceof MultiCacheKey) {
                List<CacheKey> keys = ((MultiCacheKey) cacheKey).getKeys();
                // The list is sized to the key count, so a MultiCacheKey with three keys yields
                // exactly three hashes.
                arrayList = new ArrayList<>(keys.size());
                for (i = 0; i < keys.size(); i++) {
                    arrayList.add(encode(keys.get(i)));
                }
            } else {
                arrayList = new ArrayList<>(1);
                arrayList.add(encode(cacheKey));
            }
            return arrayList;
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so getBytes never throws here in
            // practice.
            throw new RuntimeException(e);
        }
    }

    // Encodes the UTF-8 bytes of the key's URI string.
    private static String encode(CacheKey cacheKey) throws UnsupportedEncodingException {
        return SecureHashUtil.makeSHA1HashBase64(cacheKey.getUriString().getBytes("UTF-8"));
    }

    public static String toEncodedString(CacheKey cacheKey) {
        try {
            if (cacheKey instanceof MultiCacheKey) {
                // An empty key list makes get(0) throw IndexOutOfBoundsException, which is not
                // caught.
                return encode(((MultiCacheKey) cacheKey).getKeys().get(0));
            }
            return encode(cacheKey);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
