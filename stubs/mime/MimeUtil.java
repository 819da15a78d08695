// Stand-in for the network library's MIME helper: the charset parameter of a MIME type.
package mime;

import java.util.Locale;

public final class MimeUtil {
    private MimeUtil() {
    }

    /** The charset named in the MIME type (for example "application/json; charset=UTF-8"), else the default. */
    public static String parseCharset(String mimeType, String defaultCharset) {
        if (mimeType != null) {
            for (String part : mimeType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    String value = p.substring("charset=".length()).trim();
                    if (value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                        value = value.substring(1, value.length() - 1);
                    }
                    if (!value.isEmpty()) {
                        return value;
                    }
                }
            }
        }
        return defaultCharset;
    }
}
