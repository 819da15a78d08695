/*
 * Dialog button listener that reports a press on the confirm button to the modal bridge callback
 * as a success with action "confirm".
 */
package app.hostui;

import android.content.DialogInterface;

import app.jsbridge.ui.ShowModalBridge;

import ui.bridge.ActionPayload;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ShowModalBridge.ShowModalCallback callback;

    ConfirmClickListener(ShowModalBridge.ShowModalCallback showModalCallback) {
        this.callback = showModalCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int n) {
        ShowModalBridge.ShowModalCallback showModalCallback = this.callback;
        ActionPayload actionPayload = new ActionPayload();
        actionPayload.setAction("confirm");
        ShowModalBridge.ShowModalCallback.DefaultImpls.onSuccess(showModalCallback, actionPayload, null, 2, null);
    }
}
