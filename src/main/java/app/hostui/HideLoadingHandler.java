/*
 * Hides a host loading indicator for a bridge call and reports the result. A missing depend or a
 * null return fails with code 0, and any non-null return succeeds with an empty SuccessResult.
 */
package app.hostui;

import hostdepend.HostDependHolder;

import app.jsbridge.ui.HideLoadingBridge;

import app.bridge2.FlagHolder;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;

import result.SuccessResult;

import java.lang.Boolean;

import kotlin.jvm.internal.Intrinsics;

import ui.bridge.ContainerFlagParams;

import bridge.BridgeType;

/**
 * HostDepend-based implementation of [HideLoadingBridge]. Resolves
 * [IHostStyleUIDepend] from the provided HostDependHolder, falling back to
 * the global one, and passes a [FlagHolder] to the depend.
 */
public final class HideLoadingHandler extends HideLoadingBridge {

    /**
     * Prefers the holder supplied to this bridge and uses the global holder only when the first
     * yields no depend.
     */
    private final IHostStyleUIDepend resolveDepend() {
        HostDependHolder holder = this.provideInstance(HostDependHolder.class);
        IHostStyleUIDepend depend = holder != null ? holder.getSelraNixDepend() : null;
        if (depend == null) {
            HostDependHolder current = HostDependHolder.Companion.getInstance();
            depend = current != null ? current.getSelraNixDepend() : null;
        }
        return depend;
    }

    @Override
    public void performHideLoading(ContainerFlagParams params,
                                   HideLoadingBridge.HideLoadingCallback callback,
                                   BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        FlagHolder flag = new FlagHolder();
        flag.setFlag(params.getForContainer());

        IHostStyleUIDepend depend = this.resolveDepend();
        // With no depend nothing is hidden, and the caller gets code 0 with the message argument
        // left at its default.
        if (depend == null) {
            HideLoadingBridge.HideLoadingCallback.DefaultImpls.onFailure(callback, 0, null, 2, null);
            return;
        }
        Boolean result =
                depend.hideLoading(flag, this.getBridgeType());
        // TRUE and FALSE both count as success, and only a null return is reported as failure.
        if (result != null) {
            result.booleanValue();
            HideLoadingBridge.HideLoadingCallback.DefaultImpls.onSuccess(callback, new SuccessResult(), null, 2, null);
            return;
        }
        HideLoadingBridge.HideLoadingCallback.DefaultImpls.onFailure(callback, 0, null, 2, null);
    }
}
