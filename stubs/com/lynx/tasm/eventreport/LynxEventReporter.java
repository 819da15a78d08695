// Stand-in for the Lynx renderer's event reporter (com.lynx.tasm.eventreport): an event's
// properties are built when it is reported, and the event goes to the log (no Lynx monitor here).
package com.lynx.tasm.eventreport;

import android.util.Log;

import java.util.Map;

public final class LynxEventReporter {
    /** Builds an event's properties when the event is reported. */
    public interface PropsBuilder {
        Map build();
    }

    private LynxEventReporter() {
    }

    public static void l(String eventName, int instanceId, PropsBuilder builder) {
        Map props = builder == null ? null : builder.build();
        Log.i("LynxEventReporter", eventName + " [" + instanceId + "] " + props);
    }
}
