/*
 * Captures Map<String, Object> as a runtime Type for registering Gson adapters.
 */
package com.bytedance.snail.profile.impl.platform.util;

import java.util.Map;

public final class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, Object>> {
    MapTypeToken() {
    }
}
