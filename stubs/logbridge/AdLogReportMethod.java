// Stand-in for the XBridge SDK's own x.reportADLog method (an outside hybrid-bridge SDK), registered by
// app.hybrid3.AppBridgeInitializer: the page's ad log goes to the host's log depend (IHostLogDepend.handleReportADLog).
package logbridge;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostLogDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IReportADLogResultCallback;

import bridge.BridgeType;
import bridgeparams.ReportADLogParams;
import bridgeresult.ReportResult;
import hostdepend.HostDependHolder;
import report2.ReportADLogMethod;

public final class AdLogReportMethod extends ReportADLogMethod {

    @Override
    public void doReport(ReportADLogParams params, ReportADLogCallback callback, BridgeType type) {
        HostDependHolder host = HostDependHolder.Companion.getInstance();
        IHostLogDepend log = host == null ? null : host.getLogDepend();
        if (log == null) {
            callback.onFailure(0, "the host has no log depend");
            return;
        }
        log.handleReportADLog(getServiceLocator(), getName(), params, new IReportADLogResultCallback() {
        }, type);
        callback.onSuccess(new ReportResult(), "");
    }
}
