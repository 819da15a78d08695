/*
 * Click handler for the delete-for-me item of the delete sheet. It calls recallForSelf with the
 * captured message and the handler's session info, read when the click happens. invoke casts its
 * argument to View.
 */
package app.chat.follow;

import android.view.View;

import com.bytedance.im.core.model.Message2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RecallSelfClickListener extends Lambda implements Function1 {
    final LongClickListener listener;
    final Message2 message;
    final LongClickHandler handler;

    @Override
    public Object invoke(Object o) {
        onClick((View) o);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LongClickListener.access$recallForSelf(listener, message, LongClickHandler.access$getSessionInfo(handler));
    }

    RecallSelfClickListener(LongClickListener listener, Message2 message, LongClickHandler handler) {
        super(1);
        this.listener = listener;
        this.message = message;
        this.handler = handler;
    }
}
