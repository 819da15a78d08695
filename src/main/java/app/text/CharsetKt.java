/*
 * Converts between strings and bytes: encoding is always UTF-8, and decoding picks a charset from
 * a TextEncoding value.
 */
package app.text;

import io.buffer.TextEncoding;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Encode/decode helpers between strings and bytes.
 */
public final class CharsetKt {

    public static final byte[] encodeToBytes(String s) {
        return s.getBytes(Charsets.UTF_8);
    }

    public static final String decodeToString(byte[] bytes, int offset, int length, TextEncoding contentEncoding) {
        Charset charset;
        // Only Ascii maps to US-ASCII and every other value falls back to UTF-8; a null encoding
        // throws NullPointerException at the switch.
        switch (contentEncoding) {
            case Ascii:
                charset = Charsets.US_ASCII;
                break;
            default:
                charset = Charsets.UTF_8;
                break;
        }
        return new String(bytes, offset, length, charset);
    }
}
