package com.bytedance.snail.profile.impl.platform.util;

import java.util.Map;

/**
 * Fixes the type argument Map<String, Object>; MapTypeAdapter is registered under it.
 */
public final class MapTypeToken extends t21.a_2<Map<String, Object>> {
    MapTypeToken() {
    }
}
