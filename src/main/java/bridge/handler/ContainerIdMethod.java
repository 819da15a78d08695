/*
 * Returns the container id through the callback, asking a framework dependency for it. The
 * dependency comes from this bridge's own HostDependHolder if that holder has one, and otherwise
 * from the shared HostDependHolder instance. When there is no dependency or no id, the callback
 * gets a failure.
 */
package bridge.handler;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostFrameworkDepend;

import com.bytedance.ies.xbridge.model.params.XBridgeParams;

import bridge.method.GetContainerIdBridge;

import bridgemodel.ContainerIdResult;

import bridge.BridgeType;

import kotlin.jvm.internal.Intrinsics;

import hostdepend.HostDependHolder;

public final class ContainerIdMethod extends GetContainerIdBridge {

    /**
     * Uses the instance-level holder only when it also supplies a framework dependency. A holder
     * with a null dependency falls through to the shared instance, and null comes back when
     * neither supplies one.
     */
    private final IHostFrameworkDepend resolveFrameworkDepend() {
        IHostFrameworkDepend frameworkDepend2;
        final HostDependHolder frameworkDepend = this.getDepend(HostDependHolder.class);
        if (frameworkDepend != null && (frameworkDepend2 = frameworkDepend.getFrameworkDepend()) != null) {
            return frameworkDepend2;
        }
        final HostDependHolder fallback = HostDependHolder.Companion.getInstance();
        IHostFrameworkDepend hostFrameworkDepend = null;
        if (fallback != null) {
            hostFrameworkDepend = fallback.getFrameworkDepend();
        }
        return hostFrameworkDepend;
    }

    @Override
    public void handle(final XBridgeParams dalneLioParams, final ContainerIdCallback containerIdCallback, final BridgeType bridgeType) {
        Intrinsics.checkParameterIsNotNull(dalneLioParams, "params");
        Intrinsics.checkParameterIsNotNull(containerIdCallback, "callback");
        Intrinsics.checkParameterIsNotNull(bridgeType, "type");
        final IHostFrameworkDepend resolveFrameworkDepend = this.resolveFrameworkDepend();
        if (resolveFrameworkDepend != null) {
            final String containerID = resolveFrameworkDepend.getContainerID(this.getServiceLocator());
            if (containerID != null) {
                final ContainerIdResult containerIdResult = new ContainerIdResult();
                containerIdResult.setContainerId(containerID);
                ContainerIdCallback.DefaultImpls.onSuccess$default(containerIdCallback, containerIdResult, null, 2, null);
                return;
            }
        }
        // Reached both when no dependency was found and when the dependency returned a null id;
        // either way the error code is 0.
        containerIdCallback.onFailure(0, "getContainerID not implemented in ContainerDepend");
    }
}
