/*
 * Captures HashMap<String, Object> as a runtime Type for registering Gson adapters.
 */
package com.bytedance.snail.profile.impl.platform.util;

import java.util.HashMap;

public final class HashMapTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
    HashMapTypeToken() {
    }
}
