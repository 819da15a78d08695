// Stand-in for the IM SDK's monitor delegate (an outside SDK): the stats, exceptions, events and
// durations the SDK hands its host to report; the host answers whether a sampled report is sent.
package monitor;

import org.json.JSONObject;

public interface ImSdkMonitor {
    void onStats(String type, JSONObject param);

    void onException(String msg, Throwable param);

    void onEvent(String category, JSONObject param, boolean event);

    void onDuration(String name, JSONObject param, float time);

    void onJsonLog(String message, String e, JSONObject param);

    void monitorDuration(String name, JSONObject startTime, JSONObject stats);

    boolean shouldReport(String name, float rate);
}
