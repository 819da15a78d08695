// Stand-in for the XBridge SDK's own x.reportMonitorLog method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the page's monitor log ("logType", "service", and its "status", "value" and
// "extra" objects) goes to the hybrid monitor as a custom report of the page.
package logbridge;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.android.monitorV2.HybridMultiMonitor;

import bridge.BridgeType;
import bridgeparams.ReportMonitorLogParams;
import bridgeresult.ReportResult;
import report2.ReportMonitorLogMethod;

public final class MonitorLogReportMethod extends ReportMonitorLogMethod {

    @Override
    public void doReport(ReportMonitorLogParams params, ReportMonitorLogCallback callback, BridgeType type) throws JSONException {
        String logType = params.getString("logType");
        if (logType == null || logType.isEmpty()) {
            callback.onFailure(-3, "logType is empty");
            return;
        }
        JSONObject category = object(params.getString("status"));
        if (params.getString("service") != null) {
            category.put("service", params.getString("service"));
        }
        HybridMultiMonitor.getInstance().customReport(null, null, logType, category, object(params.getString("value")),
                object(params.getString("extra")), new JSONObject(), 1);
        ReportMonitorLogCallback.DefaultImpls.onSuccess$default(callback, new ReportResult(), null, 2, null);
    }

    private static JSONObject object(String json) throws JSONException {
        return json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json);
    }
}
