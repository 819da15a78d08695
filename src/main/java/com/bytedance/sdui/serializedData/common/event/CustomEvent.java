/*
 * Custom event model with a name, category and label, each starting as the empty string, plus a
 * timestamp starting at 0 and a duration; every field is settable.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class CustomEvent extends AbsSerializedData {
    private String eventName = "";
    private long timestamp;
    private String category = "";
    private String label = "";
    /**
     * Starts at -1 rather than 0, so a duration that is never set is written as -1, distinct from
     * a set value of 0.
     */
    private long duration = -1;

    public final String getEventName() {
        return this.eventName;
    }

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * Passing null here makes the builder omit field 3.
     */
    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }
}
