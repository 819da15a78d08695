/*
 * Request model carrying two ids and a list of client events. The ids start as empty strings,
 * while events starts null, which the builder treats as no events.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;
import com.bytedance.sdui.serializedData.common.event.ClientEvent;

import java.util.List;

public final class EventRequest extends AbsSerializedData {
    private String requestId = "";
    private String traceId = "";
    private List<ClientEvent> events;

    public final String getRequestId() {
        return requestId;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final String getTraceId() {
        return traceId;
    }

    public final List<ClientEvent> getEvents() {
        return this.events;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in what the
     * builder writes.
     */
    public final void setEvents(List<ClientEvent> list) {
        this.events = list;
    }
}
