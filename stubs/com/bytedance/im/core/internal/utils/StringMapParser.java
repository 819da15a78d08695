// Stand-in for the IM SDK's string-map parser (an outside SDK): reads a flat JSON object of strings
// (a message's stored key-value text, such as a reply's quoted preview) into a map.
package com.bytedance.im.core.internal.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Map;

public final class StringMapParser {
    private StringMapParser() {
    }

    /** The map the text holds; empty when it is no JSON object of strings. */
    public static Map<String, String> parse(String text) {
        try {
            Map<String, String> map = new Gson().fromJson(text, new TypeToken<Map<String, String>>() { }.getType());
            return map != null ? map : Collections.emptyMap();
        } catch (RuntimeException e) {
            return Collections.emptyMap();
        }
    }
}
