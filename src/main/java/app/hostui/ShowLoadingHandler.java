/*
 * Shows a host loading indicator with the text from the params wrapped in a StringHolder, then
 * reports the outcome. A missing depend or a null return fails with code 0, and any non-null
 * return succeeds with an empty SuccessResult. Unlike the toast and dialog handlers, this handler
 * has no built-in fallback when the host does not show it.
 */
package app.hostui;

import hostdepend.HostDependHolder;

import app.jsbridge.ui.ShowLoadingBridge;

import app.bridge2.StringHolder;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;

import result.SuccessResult;

import java.lang.Boolean;

import kotlin.jvm.internal.Intrinsics;

import ui.bridge.TextParams;

import bridge.BridgeType;

/**
 * HostDepend-based implementation of [ShowLoadingBridge].
 */
public final class ShowLoadingHandler extends ShowLoadingBridge {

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
    public void performShowLoading(TextParams params,
                                   ShowLoadingBridge.ShowLoadingCallback callback,
                                   BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        StringHolder holder = new StringHolder();
        holder.setValue(params.getText());

        IHostStyleUIDepend depend = this.resolveDepend();
        // The holder is already built, but without a depend nothing is shown.
        if (depend == null) {
            ShowLoadingBridge.ShowLoadingCallback.DefaultImpls.onFailure(callback, 0, null, 2, null);
            return;
        }
        Boolean result =
                depend.showLoading(holder, this.getBridgeType());
        // A FALSE return is still reported as success, and only null fails.
        if (result != null) {
            result.booleanValue();
            ShowLoadingBridge.ShowLoadingCallback.DefaultImpls.onSuccess(callback, new SuccessResult(), null, 2, null);
            return;
        }
        ShowLoadingBridge.ShowLoadingCallback.DefaultImpls.onFailure(callback, 0, null, 2, null);
    }
}
