/*
 * Stateless two-argument callback, shared through one INSTANCE, that ignores its conversation and
 * message and asks SnailShare to show the toast configured by ErrorCodes.toastMessage and
 * DialogConfig.toastIcon.
 */
package im.share;

import kotlin.jvm.functions.Function2;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;

import interact.DialogConfig;
import interact.ErrorCodes;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ShowErrorCallback extends Lambda implements Function2 {
    public static final ShowErrorCallback INSTANCE = new ShowErrorCallback();

    @Override
    public Object invoke(Object obj, Object obj2) {
        showError((Conversation) obj, (Message2) obj2);
        return Unit.INSTANCE;
    }

    public final void showError(final Conversation conversation, final Message2 message) {
        // Display is handed to SnailShare.showDialog, which wraps it in a ShowDialogTask for
        // runOnMainThread.
        SnailShare.showDialogStatic(SnailShare.INSTANCE, ErrorCodes.toastMessage, DialogConfig.toastIcon);
    }

    ShowErrorCallback() {
        super(2);
    }
}
