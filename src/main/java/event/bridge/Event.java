/*
 * Holds a named bridge event with its timestamp and params, ordered by timestamp for sorted
 * collections; equality, hashing and toString use name, timestamp and params but not tag.
 */
package event.bridge;

import bridge.BridgeParams;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

public final class Event implements Comparable<Event> {

    private final String eventName;

    /**
     * tag has no accessor here and takes no part in equals, hashCode, toString or ordering.
     */
    private String tag = "";

    private final long timestamp;

    private final BridgeParams params;

    public Event(String eventName, long timestamp, BridgeParams params) {
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.params = params;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final BridgeParams getParams() {
        return this.params;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int compareTo(Event event) {
        // The tie rule lets a sorted set keep two events with the same timestamp as separate
        // entries; otherwise e.g. 5 against 9 gives a negative result.
        long time = this.timestamp;
        // equal timestamps never compare as equal
        return time == event.timestamp ? -1 : ComparisonsKt.compareValues(Long.valueOf(time), Long.valueOf(event.timestamp));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            // Name and params are compared null-safely, so two events with null names can still be
            // equal.
            if (Intrinsics.areEqual((Object) this.eventName, (Object) event.eventName) && this.timestamp == event.timestamp && Intrinsics.areEqual(this.params, event.params)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        String name = this.eventName;
        // Combines the name hash, the 64-bit timestamp folded to 32 bits and the params hash with
        // the multiplier 31; a null name or params adds 0.
        int hash = (name != null ? name.hashCode() : 0) * 31;
        long time = this.timestamp;
        int result = (hash + ((int) (time ^ (time >>> 32)))) * 31;
        BridgeParams bridgeParams = this.params;
        return result + (bridgeParams != null ? bridgeParams.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Event(eventName=");
        builder.append(this.eventName);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(')');
        return builder.toString();
    }
}
