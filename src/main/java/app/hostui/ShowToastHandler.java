/*
 * Shows a toast for a bridge call by building a ToastBuilder from the params and offering it to
 * the host UI depend. When the host does not return TRUE, SelraNixUiImpl shows the toast instead.
 * Once a context is present, the callback gets success whichever path displayed the toast.
 */
package app.hostui;

import android.content.Context;

import hostdepend.HostDependHolder;

import app.jsbridge.ui.ShowToastBridge;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.ToastBuilder;

import result.SuccessResult;

import selranix.SelraNixUiImpl;

import kotlin.jvm.internal.Intrinsics;

import ui.bridge.ToastParams;

import bridge.BridgeType;

/**
 * HostDepend-based implementation of [ShowToastBridge].
 */
public final class ShowToastHandler extends ShowToastBridge {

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
    public void performShowToast(ToastParams params,
                                 ShowToastBridge.ShowToastCallback callback,
                                 BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Context context = this.provideInstance(Context.class);
        // A null context is the only failure path, reported with code 0 and a message.
        if (!(context instanceof Context)) {
            callback.onFailure(0, "context not provided in host");
            return;
        }

        String icon = params.getIcon();
        ToastBuilder builder =
                new ToastBuilder(
                        context,
                        params.getMessage(),
                        icon != null ? icon : params.getType(),
                        params.getCustomIcon(),
                        params.getDuration());
        IHostStyleUIDepend depend = this.resolveDepend();
        // A missing depend yields null here, which sends the toast to the fallback.
        Boolean shown = depend != null ? depend.showToast(builder, this.getBridgeType()) : null;
        // Fall back to the built-in toast when the host did not show it.
        if (!Intrinsics.areEqual(shown, Boolean.TRUE)) {
            new SelraNixUiImpl().showToast(builder, this.getBridgeType());
        }
        // Reported even when the fallback showed the toast, so callers cannot tell which path
        // displayed it.
        ShowToastBridge.ShowToastCallback.DefaultImpls.onSuccess(callback, new SuccessResult(), null, 2, null);
    }
}
