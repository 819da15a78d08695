/*
 * Value key for stored start times that pairs an event's class name with a tag. equals and
 * hashCode both cover the two fields. That means one event class timed under two different tags
 * produces two independent entries in the start-time map.
 */
package app.perf.event;

import kotlin.jvm.internal.Intrinsics;

public final class EventKey {
    private final String event;
    private final String tag;

    public EventKey(String event, String tag) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.event = event;
        this.tag = tag;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventKey)) {
            return false;
        }
        EventKey eventKey = (EventKey) obj;
        if (!Intrinsics.areEqual(this.event, eventKey.event)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, eventKey.tag);
    }

    public int hashCode() {
        // Multiplying by 31 before adding mixes both fields, keeping the hash consistent with
        // equals.
        return (this.event.hashCode() * 31) + this.tag.hashCode();
    }

    public String toString() {
        return "EventKey(event=" + this.event + ", tag=" + this.tag + ")";
    }
}
