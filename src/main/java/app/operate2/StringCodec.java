package app.operate2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The debug tool's shell arguments travel as one Base64 string (so a shell passes the JSON in it
 * unquoted); decode gives the JSON text back.
 */
public final class StringCodec {
    private StringCodec() {
    }

    /** The text encoded in the Base64 string; throws IllegalArgumentException when it is not Base64. */
    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
