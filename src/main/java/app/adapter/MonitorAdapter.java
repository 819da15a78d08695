/*
 * Reports a status rate to the host StatusMonitor, which takes JSON, so the extra-log map is first
 * converted into a JSONObject; any throwable is rethrown unchanged.
 */
package app.adapter;

import hostservice.StatusMonitor;

import java.util.Map;

import org.json.JSONObject;

import monitor.Monitor;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorAdapter implements Monitor {
    private final StatusMonitor monitorService;

    public MonitorAdapter(StatusMonitor statusMonitor) {
        Intrinsics.checkNotNullParameter(statusMonitor, "iMonitorService");
        this.monitorService = statusMonitor;
    }

    @Override
    public void reportStatusRate(String str, int i, Map<String, ? extends Object> map) {
        try {
            Intrinsics.checkNotNullParameter(str, "serviceName");
            Intrinsics.checkNotNullParameter(map, "logExtraMap");
            JSONObject jSONObject = new JSONObject();
            // Each entry becomes one key. With org.json, a null value leaves that key out, and a
            // NaN or infinite number throws JSONException, which sneakyThrow passes on.
            for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
                jSONObject.put(entry.getKey(), entry.getValue());
            }
            this.monitorService.monitorStatusRate(str, i, jSONObject);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
