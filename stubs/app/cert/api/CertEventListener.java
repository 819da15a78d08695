// Stand-in for the privacy-compliance SDK's event listener (an outside library): its events and errors.
package app.cert.api;

import java.util.Map;

import org.json.JSONObject;

public interface CertEventListener {
    void onEvent(String eventName, JSONObject object);

    void onError(String errorName, Throwable throwable, Map<String, String> map);
}
