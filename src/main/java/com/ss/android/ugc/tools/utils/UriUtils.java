package com.ss.android.ugc.tools.utils;

import android.net.Uri;

import java.io.File;

/** Media paths as uris: a content or other scheme uri as it is written, a plain file path as a file uri. */
public final class UriUtils {
    private UriUtils() {
    }

    public static Uri toUri(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("/")) {
            return Uri.fromFile(new File(path));
        }
        return Uri.parse(path);
    }
}
