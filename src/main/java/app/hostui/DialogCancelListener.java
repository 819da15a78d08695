/*
 * Reports a dialog that is cancelled other than through its buttons, for example by the back key
 * or a touch outside it, as a success with action "mask".
 */
package app.hostui;

import android.content.DialogInterface;

import app.jsbridge.ui.ShowModalBridge;

import ui.bridge.ActionPayload;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final ShowModalBridge.ShowModalCallback callback;

    DialogCancelListener(ShowModalBridge.ShowModalCallback showModalCallback) {
        this.callback = showModalCallback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ShowModalBridge.ShowModalCallback showModalCallback = this.callback;
        ActionPayload actionPayload = new ActionPayload();
        actionPayload.setAction("mask");
        ShowModalBridge.ShowModalCallback.DefaultImpls.onSuccess(showModalCallback, actionPayload, null, 2, null);
    }
}
