// Stand-in for the Lynx renderer's changed properties of an element (an outside SDK): name to value.
package com.lynx.tasm.behavior;

import java.util.HashMap;
import java.util.Map;

public class StylesDiffMap {
    private final Map<String, Object> values;

    public StylesDiffMap(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    /** The value as an int (a number is truncated); the default when it is missing or no number. */
    public int getInt(String name, int defaultValue) {
        Object value = values.get(name);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}
