/*
 * Shows a host action sheet for a bridge call. It checks for a FragmentActivity context, copies
 * the title, subtitle and each action into an ActionSheetBuilder, and hands the builder with an
 * ActionSheetListener to the host UI depend. The listener later reports a selection or a dismissal
 * through the same callback. Failure is reported at once when the context is missing, no depend
 * resolves, or the depend does not return TRUE.
 */
package app.hostui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import hostdepend.HostDependHolder;

import app.jsbridge.ui.ShowActionSheetBridge;

import com.bytedance.ies.xbridge.base.runtime.depend.ActionSheetBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.ActionSheetBuilderAction;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.bridge.ActionSheetParams;

import bridge.BridgeType;

/**
 * HostDepend-based implementation of [ShowActionSheetBridge].
 *
 * Flow: bridge receives ActionSheetParams → build ActionSheetBuilder →
 * pass to IHostStyleUIDepend.showActionSheet() → the listener forwards
 * select/dismiss to the bridge callback.
 */
public final class ActionSheetHandler extends ShowActionSheetBridge {

    /**
     * Looks for the depend in this bridge's own HostDependHolder first and falls back to the
     * global holder instance; returns null when neither one yields a depend.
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
    public void performShowActionSheet(ActionSheetParams params,
                                       ShowActionSheetBridge.ShowActionSheetCallback callback,
                                       BridgeType type) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // The action sheet needs a FragmentActivity context.
        Context context = this.provideInstance(Context.class);
        // Any context that is not a FragmentActivity, null included, ends the call with error code
        // 0 before any builder is made.
        if (!(context instanceof Context) || !(context instanceof FragmentActivity)) {
            callback.onFailure(0, "Context not provided in host");
            return;
        }
        String title = params.getTitle();
        String subtitle = params.getSubtitle();
        List<ActionSheetBuilderAction> actions = new ArrayList<ActionSheetBuilderAction>();
        // Copies the actions in their order, and each copy keeps its title, subtitle and type.
        for (ActionSheetParams.ActionSheetAction action : params.getActions()) {
            actions.add(new ActionSheetBuilderAction(action.getTitle(), action.getSubtitle(), action.getType()));
        }
        ActionSheetListener listener = new ActionSheetListener(callback);
        IHostStyleUIDepend depend = this.resolveDepend();
        Boolean shown = depend != null
                ? depend.showActionSheet(new ActionSheetBuilder(context, title, subtitle, actions), listener)
                : null;
        // A null result from a missing depend and a FALSE result are both reported as failure with
        // code 0.
        if (!Intrinsics.areEqual(shown, Boolean.TRUE)) {
            callback.onFailure(0, "Failed to show actionSheet in host");
        }
    }
}
