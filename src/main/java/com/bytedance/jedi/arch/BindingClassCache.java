/*
 * Holds one static, insertion-ordered map from binding class name to loaded class, shared by the
 * whole process.
 */
package com.bytedance.jedi.arch;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BindingClassCache {

    /**
     * A key mapped to null records a failed lookup; ReflectiveBindingFactory writes such entries
     * and treats them as a stop signal.
     */
    private static final Map<String, Class<?>> cache = new LinkedHashMap<>();

    public static final Map<String, Class<?>> getCache() {
        return cache;
    }
}
