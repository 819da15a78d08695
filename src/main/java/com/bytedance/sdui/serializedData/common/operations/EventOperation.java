/*
 * Holds the time, tag and action list that EventOperation$$Builder writes; with no setters, only
 * the field initializers assign values within this class.
 */
package com.bytedance.sdui.serializedData.common.operations;

import com.bytedance.sdui.serializedData.AbsSerializedData;

import java.util.List;

public final class EventOperation extends AbsSerializedData {
    private long eventTime;
    private String eventTag = "";
    private List<EventAction> actions;

    public final long getEventTime() {
        return eventTime;
    }

    public final String getEventTag() {
        return eventTag;
    }

    public final List<EventAction> getActions() {
        return actions;
    }
}
