/*
 * Receives the outcome of an unsend-for-everyone request. Both success and failure call
 * onRecallFinished, which pairs with the onRecallStarted call in recallForEveryone. A failure also
 * logs its message, code and log id, logs any throwable, and may show a toast on the fragment
 * captured when the request started.
 */
package app.chat.follow;

import androidx.fragment.app.Fragment;

import app.resources.R;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.StatusCode;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.recallmessage.BrateRelViewModel;

import im.callback.Listener;
import im.util.IMLog;

import kotlin.jvm.internal.Intrinsics;

import ui.toast.CenterToastBuilder;

public final class RecallEveryoneCallback implements Listener<Message2> {
    final LongClickHandler handler;
    final Fragment fragment;

    RecallEveryoneCallback(LongClickHandler handler, Fragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public void onItem(Message2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        IMLog.debug("BrateRelFeature", "recall message is successful");
        BrateRelViewModel brateRelViewModel = LongClickHandler.access$getBrateRelViewModel(this.handler);
        if (brateRelViewModel != null) {
            brateRelViewModel.onRecallFinished();
        }
    }

    @Override
    public void onStatus(IMError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String errorMessage = error.getErrorMessage();
        // A null error message is logged as an empty string, and a null log id likewise.
        String message = errorMessage == null ? "" : errorMessage;
        int errorCode = error.getErrorCode();
        String logId = error.getLogId();
        IMLog.debug("BrateRelFeature", "recall message failed, error: " + message + " code: " + errorCode + " logId: " + (logId != null ? logId : ""));
        // The throwable is logged separately, and only when present.
        if (error.getThrowable() != null) {
            Throwable throwable = error.getThrowable();
            Intrinsics.checkNotNullExpressionValue(throwable, "error.throwable");
            IMLog.errorThrowable("BrateRelFeature", throwable);
        }
        BrateRelViewModel brateRelViewModel = LongClickHandler.access$getBrateRelViewModel(this.handler);
        if (brateRelViewModel != null) {
            brateRelViewModel.onRecallFinished();
        }
        // The toast needs a fragment and isVisible() to hold; a null fragment skips it.
        // STATUS_CODE_TIME_LIMIT_EXCEEDED gets its own text, and every other code gets the generic
        // failure text.
        Fragment fragment = this.fragment;
        if (fragment != null && fragment.isVisible()) {
            int messageRes = StatusCode.fromValue(error.getErrorCode()) == StatusCode.STATUS_CODE_TIME_LIMIT_EXCEEDED ? R.string.im_unsend_time_limit_exceeded : R.string.im_unsend_failed;
            new CenterToastBuilder(this.fragment).setMessageRes(messageRes).show();
        }
    }
}
