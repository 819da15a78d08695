package app.util3;

/**
 * The non-Base64 codec of StringUtils.decodeString. The strings it would decode are ones the code
 * hides from readers, so no decoder is provided: decode always fails, and decodeString then hands
 * its input back unchanged.
 */
final class ByteCodec {
    private ByteCodec() {
    }

    static byte[] decode(String src) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
