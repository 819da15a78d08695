/*
 * Global event model holding a name and a group, both starting as empty strings and both settable.
 * ClientEvent carries it in its global slot, written as field 5.
 */
package com.bytedance.sdui.serializedData.common.event;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class GlobalEvent extends AbsSerializedData {
    private String eventName = "";
    private String eventGroup = "";

    public final String getEventName() {
        return this.eventName;
    }

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventGroup() {
        return this.eventGroup;
    }

    public final void setEventGroup(String eventGroup) {
        this.eventGroup = eventGroup;
    }
}
