/*
 * Closes a view on request of a bridge call by forwarding the view name and close flag to a host
 * router dependency. The dependency is looked up on each call, and the callback is then finished
 * with a new, empty CloseResult.
 */
package host.router;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostRouterDepend;

import bridge.BridgeType;

import hostdepend.HostDependHolder;

import kotlin.jvm.internal.Intrinsics;

import params.CloseParams;

import processor.CloseProcessor;

import result.CloseResult;

public final class HostRouterCloseProcessor extends CloseProcessor {

    @Override
    public void closeView(CloseParams params, CloseProcessor.CloseCallback callback, BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        String viewName = params.getViewName();
        boolean shouldClose = params.shouldClose();
        IHostRouterDepend depend = findDepend();
        // When no router is found the close is skipped. The callback is still finished below, so
        // the caller is not left waiting.
        if (depend != null) {
            depend.closeView(getContext(), type, viewName, shouldClose);
        }
        // second argument left at its default
        CloseProcessor.CloseCallback.DefaultImpls.finish$default(callback, new CloseResult(), null, 2, null);
    }

    /**
     * The lookup prefers a holder registered on this processor and falls back to the global
     * HostDependHolder instance. It returns null only when neither supplies a router.
     */
    private final IHostRouterDepend findDepend() {
        HostDependHolder holder = getDepend(HostDependHolder.class);
        if (holder != null) {
            // A holder that exists but has no router falls through to the global instance instead
            // of returning null.
            IHostRouterDepend depend = holder.getRouterDepend();
            if (depend != null) {
                return depend;
            }
        }
        HostDependHolder instance = HostDependHolder.Companion.getInstance();
        if (instance != null) {
            return instance.getRouterDepend();
        }
        return null;
    }
}
