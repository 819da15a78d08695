/*
 * Answers a bridge call with the host's debug environment settings, but only when the host reports
 * itself debuggable. handle gets a host context dependency from resolveHostDepend, which asks the
 * holder bound to this method first and the global holder second. It then either fills a
 * DebugInfoResult with the BOE and PPE flags and channels, or fails the callback.
 */
package bridge.host;

import bridgeapi.AbstractDebugInfoMethod;

import bridge.BridgeType;

import bridgemodel.DebugInfoResult;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;
import com.bytedance.ies.xbridge.model.params.XBridgeParams;

import hostdepend.HostDependHolder;

public final class DebugInfoMethod extends AbstractDebugInfoMethod {
    // Prefers the provider bound to this method, then the global default
    private final IHostContextDepend resolveHostDepend() {
        HostDependHolder provider = getDepend(HostDependHolder.class);
        IHostContextDepend depend = provider != null ? provider.getContextDepend() : null;
        // A bound holder whose context dependency is null still falls through to the global
        // holder; null comes back only when neither yields one.
        if (depend != null) {
            return depend;
        }
        HostDependHolder fallback = HostDependHolder.Companion.getInstance();
        return fallback != null ? fallback.getContextDepend() : null;
    }

    @Override
    public void handle(XBridgeParams params, Callback callback, BridgeType type) {
        IHostContextDepend depend = resolveHostDepend();
        if (depend == null) {
            // Both failure paths in this method use code 0 and differ only in the message.
            callback.onFailure(0, "hostContextDepend not implemented");
            return;
        }
        if (depend.isDebuggable()) {
            DebugInfoResult response = new DebugInfoResult();
            response.setBoeEnable(depend.isBoeEnable());
            response.setPpeEnable(depend.isPPEEnable());
            response.setBoeChannel(depend.getBoeChannel());
            response.setPpeChannel(depend.getPPEChannel());
            // The mask 2 with the trailing nulls makes the second onSuccess argument take its
            // declared default.
            Callback.DefaultImpls.onSuccess$default(callback, response, null, 2, null);
        } else {
            callback.onFailure(0, "x.getDebugInfo is not allowed in non-debuggable env");
        }
    }
}
