// Stand-in for the push SDK's event reporter interface (outside SDK): the host reports the SDK's
// events (push_show_ug, push_click, ...) to its analytics.
package api;

import org.json.JSONObject;

public interface EventReporter {
    void onEventV3(String event, JSONObject params);
}
