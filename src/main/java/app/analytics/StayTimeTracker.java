/*
 * Singleton that sends a stay_time event carrying the given enter_from value and a duration
 * measured by the caller; it does no timing itself.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import tracking2.AppLogEvent;

public final class StayTimeTracker {
    public static final StayTimeTracker instance = new StayTimeTracker();

    private StayTimeTracker() {
    }

    public final void reportStayTime(String entryFrom, long duration) {
        Intrinsics.checkNotNullParameter(entryFrom, "entryFrom");
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("enter_from", entryFrom);
        props.put("duration", duration);
        new AppLogEvent("stay_time", props).reportEvent();
    }
}
