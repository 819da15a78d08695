// Stand-in for the XBridge SDK's answer channel of an x.reportADLog call (an outside hybrid-bridge SDK):
// the host depend gets it with the call; nothing here answers through it.
package com.bytedance.ies.xbridge.base.runtime.depend;

public interface IReportADLogResultCallback {
}
