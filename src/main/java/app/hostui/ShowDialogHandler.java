/*
 * Shows a modal dialog for a bridge call. It unwraps the provided context, fills a DialogBuilder
 * with the title, message, button texts and one listener per outcome, and offers the builder to
 * the host UI depend. When the host does not return TRUE, SelraNixUiImpl shows the dialog instead.
 * The callback hears the outcome later through the confirm, cancel or mask listener, and a missing
 * context is the only immediate failure.
 */
package app.hostui;

import android.content.Context;

import hostdepend.HostDependHolder;

import app.jsbridge.ui.ShowModalBridge;

import com.bytedance.ies.xbridge.base.runtime.depend.DialogBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;

import contextutil.ContextUnwrapper;

import selranix.SelraNixUiImpl;

import kotlin.jvm.internal.Intrinsics;

import bridgemodel.ModalParams;

import bridge.BridgeType;

/**
 * HostDepend-based implementation of [ShowModalBridge] (dialog flavor).
 */
public final class ShowDialogHandler extends ShowModalBridge {

    /**
     * Uses the same lookup order as the other handlers: this bridge's own holder first, then the
     * global one.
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
    public void performShowModal(ModalParams params,
                                 ShowModalBridge.ShowModalCallback callback,
                                 BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // The unwrap comes before the type check, so the check and the builder both use the
        // context that ContextUnwrapper returns.
        Context context = ContextUnwrapper.instance.unwrap(this.provideInstance(Context.class));
        if (!(context instanceof Context)) {
            callback.onFailure(0, "Context not provided in host");
            return;
        }
        boolean cancelable = params.isCancelable();
        // An empty confirm text falls back to "confirm": "" gives "confirm", while "OK" stays
        // "OK".
        String confirmText = params.getConfirmText().length() > 0 ? params.getConfirmText() : "confirm";
        String content = params.getMessage();
        String title = params.getTitle();
        ConfirmClickListener confirmListener = new ConfirmClickListener(callback);
        String cancelText = null;
        ConfirmCancelClickListener cancelListener = null;
        // Without a cancel button, both cancelText and cancelListener reach the builder as null.
        if (params.hasCancel()) {
            cancelText = params.getCancelText().length() > 0 ? params.getCancelText() : "cancel";
            cancelListener = new ConfirmCancelClickListener(callback);
        }
        // Only a cancelable dialog gets a listener that reports a cancel outside the buttons as
        // "mask".
        DialogCancelListener cancelMaskListener = cancelable ? new DialogCancelListener(callback) : null;
        DialogBuilder builder = new DialogBuilder(context, title, content, confirmText, confirmListener, cancelText, cancelListener, cancelMaskListener, cancelable);
        IHostStyleUIDepend depend = this.resolveDepend();
        Boolean shown = depend != null ? depend.showDialog(builder) : null;
        // Fall back to the built-in dialog when the host did not show it.
        if (!Intrinsics.areEqual(shown, Boolean.TRUE)) {
            new SelraNixUiImpl().showDialog(builder);
        }
    }
}
