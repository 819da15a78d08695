/*
 * Dialog button listener that reports a press on the cancel button to the modal bridge callback as
 * a success with action "cancel".
 */
package app.hostui;

import android.content.DialogInterface;

import app.jsbridge.ui.ShowModalBridge;

import ui.bridge.ActionPayload;

final class ConfirmCancelClickListener implements DialogInterface.OnClickListener {
    final ShowModalBridge.ShowModalCallback callback;

    ConfirmCancelClickListener(ShowModalBridge.ShowModalCallback showModalCallback) {
        this.callback = showModalCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int n) {
        ShowModalBridge.ShowModalCallback showModalCallback = this.callback;
        ActionPayload actionPayload = new ActionPayload();
        actionPayload.setAction("cancel");
        ShowModalBridge.ShowModalCallback.DefaultImpls.onSuccess(showModalCallback, actionPayload, null, 2, null);
    }
}
