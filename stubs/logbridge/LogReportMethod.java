// Stand-in for the XBridge SDK's own x.reportALog method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the page's log line ("message", under its "tag", at its "level": verbose, debug,
// info, warn or error; info when it names none) goes to the device's log.
package logbridge;

import android.util.Log;

import bridge.BridgeType;
import bridgeparams.ReportLogParams;
import bridgeresult.ReportResult;
import report2.ReportLogMethod;

public final class LogReportMethod extends ReportLogMethod {

    @Override
    public void doReport(ReportLogParams params, ReportLogCallback callback, BridgeType type) {
        String message = params.getString("message");
        if (message == null) {
            callback.onFailure(-3, "message is empty");
            return;
        }
        String level = params.getString("level");
        int priority = "verbose".equals(level) ? Log.VERBOSE : "debug".equals(level) ? Log.DEBUG
                : "warn".equals(level) ? Log.WARN : "error".equals(level) ? Log.ERROR : Log.INFO;
        String tag = params.getString("tag");
        Log.println(priority, tag == null || tag.isEmpty() ? "x.reportALog" : tag, message);
        ReportLogCallback.DefaultImpls.onSuccess$default(callback, new ReportResult(), null, 2, null);
    }
}
