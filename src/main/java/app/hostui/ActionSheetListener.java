/*
 * Turns host action-sheet events into ActionResult values and passes them to the bridge callback
 * as successes. A pick and a dismissal both reach the caller through onSuccess.
 */
package app.hostui;

import app.jsbridge.ui.ShowActionSheetBridge;

import com.bytedance.ies.xbridge.base.runtime.depend.ShowActionSheetListener;

import ui.bridge.ActionResult;

public final class ActionSheetListener implements ShowActionSheetListener {
    final ShowActionSheetBridge.ShowActionSheetCallback callback;

    ActionSheetListener(ShowActionSheetBridge.ShowActionSheetCallback showActionSheetCallback) {
        this.callback = showActionSheetCallback;
    }

    /**
     * Wraps the chosen index in an ActionDetail tagged SELECT; the 2 leaves the callback's second
     * argument at its default value.
     */
    @Override
    public void onSelect(int index) {
        ShowActionSheetBridge.ShowActionSheetCallback showActionSheetCallback = this.callback;
        ActionResult actionResult = new ActionResult();
        actionResult.setAction(ActionResult.ActionType.SELECT);
        ActionResult.ActionDetail actionDetail = new ActionResult.ActionDetail();
        actionDetail.setIndex(index);
        actionResult.setDetail(actionDetail);
        ShowActionSheetBridge.ShowActionSheetCallback.DefaultImpls.onSuccess(showActionSheetCallback, actionResult, null, 2, null);
    }

    /**
     * Sends a DISMISS result with no detail set, and also leaves the callback's second argument at
     * its default.
     */
    @Override
    public void onDismiss() {
        ShowActionSheetBridge.ShowActionSheetCallback showActionSheetCallback = this.callback;
        ActionResult actionResult = new ActionResult();
        actionResult.setAction(ActionResult.ActionType.DISMISS);
        ShowActionSheetBridge.ShowActionSheetCallback.DefaultImpls.onSuccess(showActionSheetCallback, actionResult, null, 2, null);
    }
}
