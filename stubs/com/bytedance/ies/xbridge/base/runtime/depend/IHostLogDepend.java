// Stand-in for the XBridge SDK's host log dependency (an outside hybrid-bridge SDK): how bridges hand
// the host the events, ad logs and bridge errors pages report, and ask it for its common log params.
// The error-report defaults drop the report.
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.util.Map;

import app.di.ServiceLocator;
import bridge.BridgeType;
import bridgeparams.ReportADLogParams;
import kotlin.Unit;

public interface IHostLogDepend {
    void handleReportADLog(ServiceLocator services, String name, ReportADLogParams params, IReportADLogResultCallback callback, BridgeType type);

    void onEventV3Map(String eventName, Map<String, String> params);

    Unit reportJSBError(ServiceLocator services, Map<String, ? extends Object> params);

    Unit reportJSBFetchError(ServiceLocator services, Map<String, ? extends Object> params);

    /** Puts the host's common log params (the install id under "iid", ...) into the map. */
    void putCommonParams(Map<String, String> params, boolean flag);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Unit reportJSBError(IHostLogDepend depend, ServiceLocator services, Map<String, ? extends Object> params) {
            return Unit.INSTANCE;
        }

        public static Unit reportJSBFetchError(IHostLogDepend depend, ServiceLocator services, Map<String, ? extends Object> params) {
            return Unit.INSTANCE;
        }
    }
}
