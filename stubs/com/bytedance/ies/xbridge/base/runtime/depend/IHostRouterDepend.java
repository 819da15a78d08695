// Stand-in for the XBridge SDK's host router depend (an outside hybrid-bridge SDK): what the host app
// does when a page asks to close its view (x.close). The host's implementation is app.hybrid3.HostRouterDepend.
package com.bytedance.ies.xbridge.base.runtime.depend;

import app.di.ServiceLocator;

import bridge.BridgeType;

public interface IHostRouterDepend {
    /** Closes the page of the given container; true when something was closed. */
    boolean closeView(ServiceLocator services, BridgeType type, String containerId, boolean flag);
}
