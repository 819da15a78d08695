/*
 * Builds an android.util.ArrayMap of strings from Kotlin pairs, inserting them in array order. A
 * later pair with a repeated key overwrites the earlier one, and passing no pairs gives an empty
 * map.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import android.util.ArrayMap;

import kotlin.Pair;

public final class MapBuilder {
    public static final ArrayMap toArrayMap(Pair... pairs) {
        return buildMap(pairs);
    }

    private static final ArrayMap<String, String> buildMap(Pair<String, String>... pairs) {
        ArrayMap result = new ArrayMap();
        Pair<String, String>[] array = pairs;
        int count = array.length;
        int index = 0;
        while (index < count) {
            Pair<String, String> pair = array[index];
            result.put(pair.getFirst(), pair.getSecond());
            ++index;
        }
        return result;
    }
}
