/*
 * Returns the host's common API request parameters to a bridge caller. The network dependency is
 * looked up first on the holder bound to this method and then on the global holder. Whatever map
 * it supplies is placed in a NetworkParamsResult, and the call always reports success.
 */
package bridge.network;

import bridge.BridgeType;

import com.bytedance.sdk.dalnelio.runtime.depend.IHostNetworkDepend;
import com.bytedance.ies.xbridge.model.params.XBridgeParams;

import hostdepend.HostDependHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import networkapi.AbstractNetworkParamsMethod;

import networkmodel.NetworkParamsResult;

public final class NetworkParamsMethod extends AbstractNetworkParamsMethod {
    // Prefers the provider bound to this method, then the global default
    private final IHostNetworkDepend resolveNetworkDepend() {
        HostDependHolder provider = getDepend(HostDependHolder.class);
        IHostNetworkDepend depend = provider != null ? provider.getNetworkDepend() : null;
        if (depend != null) {
            return depend;
        }
        HostDependHolder fallback = HostDependHolder.Companion.getInstance();
        return fallback != null ? fallback.getNetworkDepend() : null;
    }

    @Override
    public void handle(XBridgeParams params, Callback callback, BridgeType type) {
        NetworkParamsResult response = new NetworkParamsResult();
        IHostNetworkDepend depend = resolveNetworkDepend();
        Map<String, Object> apiParams = depend != null ? depend.getAPIParams() : null;
        // With no dependency found, or one that returns null, an empty map is sent, so the caller
        // never receives a null apiParams.
        if (apiParams == null) {
            apiParams = new LinkedHashMap<String, Object>();
        }
        response.setApiParams(apiParams);
        Callback.DefaultImpls.onSuccess$default(callback, response, null, 2, null);
    }
}
