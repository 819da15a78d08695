/*
 * Mutable holder for the name, data and timestamp that EventAction$$Builder writes; unlike most
 * classes here it has setters, so callers can fill it before serializing.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class EventAction extends AbsSerializedData {
    private String name;
    private String data;
    private Long timestamp;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getData() {
        return data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    /**
     * Boxed Long, so null is accepted here; EventAction$$Builder does not check it before
     * writeLong.
     */
    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
