// Stand-in for the account risk-control SDK's (syviria) monitor: the host's event sink.
package com.bytedance.android.sdk.syviria;

import org.json.JSONObject;

public interface IMonitor {
    void onEvent(String event, JSONObject params);
}
