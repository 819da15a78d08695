/*
 * Holds an event name with its parameters and sends them to AppLog when reportEvent is called.
 * Parameters given as a map are turned into JSON at report time, and null and empty-string values
 * are dropped. A JSON object given directly is sent unchanged. Each reported event is also written
 * to the verbose log.
 */
package tracking2;

import com.ss.android.common.lib.AppLogNewUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.storage3.SnailLogger;

import org.json.JSONObject;

// Tracking event reported to AppLog, built from either a parameter map or a prepared JSON object.
public final class AppLogEvent {
  private final String eventName;
  private final Map<String, Object> params;
  private final JSONObject paramsJson;

  // Default-argument entry point: bit 2 of the mask means params was omitted.
  public AppLogEvent(String id, Map params, int mask, DefaultConstructorMarker marker) {
    this(id, (mask & 2) != 0 ? MapsKt.emptyMap() : params);
  }

  public AppLogEvent(String id, Map<String, ? extends Object> params) {
    super();
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(params, "params");
    this.eventName = id;
    this.params = (Map<String, Object>)params;
    // A null paramsJson is what makes reportEvent build the JSON from the map.
    this.paramsJson = null;
  }

  public AppLogEvent(String id, JSONObject paramsJSON) {
    super();
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(paramsJSON, "paramsJSON");
    this.eventName = id;
    this.params = MapsKt.emptyMap();
    this.paramsJson = paramsJSON;
  }

  public final void reportEvent() {
    JSONObject json = this.paramsJson;
    // Filtering happens only on the map path: for {a="", b=1, c=null} the reported JSON is
    // {"b":1}.
    if (json == null) {
      Map<String, Object> filtered = new LinkedHashMap<>();
      for (Map.Entry<String, Object> entry : this.params.entrySet()) {
        if (!isEmptyValue(entry)) {
          filtered.put(entry.getKey(), entry.getValue());
        }
      }
      json = new JSONObject(filtered);
    }
   AppLogNewUtils.onEventV3(this.eventName, json);
    // json is reassigned above, so the anonymous class needs this final copy in order to capture
    // it.
    final JSONObject payload = json;
    // The message text is built only when the logger invokes the supplier.
    SnailLogger.instance.verbose("AppLog-Event", false, new Function0<String>() {
          @Override
            public String invoke() {
                return eventName + ": " + String.valueOf(payload);
            }
        });
  }

  // Null values and empty strings are left out of the reported parameters.
  private final boolean isEmptyValue(Map.Entry<String, ? extends Object> entry) {
    return entry.getValue() == null || Intrinsics.areEqual(entry.getValue(), "");
  }

}
