/*
 * Three-argument callback that, like OnMessageSent, ignores the conversation, message and IMError
 * it receives and sends the stored wrapper's text through SnailShare.
 */
package im.share;

import kotlin.jvm.functions.Function3;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.IMError;

import interact.MomentContentWrapper;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OnMessageSentWithStatus extends Lambda implements Function3 {
    final MomentContentWrapper msgWrapper;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be an IMError or null, or the cast fails; the error value does
        // not change what is sent.
        onMessageSentWithStatus((Conversation) obj, (Message2) obj2, (IMError) obj3);
        return Unit.INSTANCE;
    }

    public final void onMessageSentWithStatus(final Conversation conversation, final Message2 message, final IMError typeFilter) {
        SnailShare.shareTextMessage(SnailShare.INSTANCE, msgWrapper);
    }

    OnMessageSentWithStatus(MomentContentWrapper msgWrapper) {
        super(3);
        this.msgWrapper = msgWrapper;
    }
}
