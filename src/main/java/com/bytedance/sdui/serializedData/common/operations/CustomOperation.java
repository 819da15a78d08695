/*
 * Holds the key, scope, value and version that CustomOperation$$Builder writes; the class has
 * getters only, so nothing in it assigns the fields.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class CustomOperation extends AbsSerializedData {
    private String key;
    private String scope;
    private String value;
    private Long version;

    public final String getKey() {
        return key;
    }

    public final String getScope() {
        return scope;
    }

    public final String getValue() {
        return value;
    }

    public final Long getVersion() {
        return version;
    }
}
