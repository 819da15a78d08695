/*
 * Thin wrapper that turns a string into an Android Uri.
 */
package app.util;

import android.net.Uri;

public class UriParser {
    public static Uri parse(String uriString) {
        return Uri.parse(uriString);
    }
}
