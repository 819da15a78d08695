/*
 * Value object carrying an event name and a parameter map that may be null, returned as an
 * UpdateResult. Equality and hashing follow both fields, in the way a data class does.
 */
package app.hybrid2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import update.UpdateResult;

public final class BroadCastEvent implements UpdateResult {

    private final String eventName;

    private final Map<String, Object> params;

    public BroadCastEvent(String eventName, Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.eventName = eventName;
        // The wildcard map is cast to Map<String, Object> and the reference is stored, so later
        // changes made by the caller to that map show through getParams.
        this.params = (Map<String, Object>) params;
    }

    public final String getEventName() {
        return eventName;
    }

    public final Map<String, Object> getParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BroadCastEvent)) {
            return false;
        }
        BroadCastEvent broadCastEvent = (BroadCastEvent) o;
        if (!Intrinsics.areEqual(this.eventName, broadCastEvent.eventName)) {
            return false;
        }
        return Intrinsics.areEqual(this.params, broadCastEvent.params);
    }

    @Override
    public int hashCode() {
        // The name hash is multiplied by 31 and the params hash is added. Null params add 0, so a
        // name whose hash is h gives h*31.
        int hashCode = this.eventName.hashCode() * 31;
        Map<String, Object> map = this.params;
        return hashCode + (map == null ? 0 : map.hashCode());
    }

    @Override
    public String toString() {
        // The text names the type HybridBroadCastEvent rather than the class name, so logs search
        // for that label.
        return "HybridBroadCastEvent(eventName=" + this.eventName + ", params=" + this.params + ')';
    }
}
