/*
 * On success, tells the media service about the recalled message, then runs the handler's
 * onDeleteMessageSuccess. A failure only has its error null-checked.
 */
package app.chat.follow;

import app.im.media.IMMediaServiceProxy;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;

import im.callback.Listener;

import kotlin.jvm.internal.Intrinsics;

public final class RecallSelfCallback implements Listener<Message2> {
    final LongClickHandler handler;

    RecallSelfCallback(LongClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItem(Message2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        IMMediaServiceProxy.INSTANCE.getService().notifyRecall(result);
        LongClickHandler.access$getOnDeleteMessageSuccess(handler).invoke();
    }

    @Override
    public void onStatus(IMError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
