/*
 * Two-argument callback that holds a moment wrapper. When invoked with a conversation and a
 * message, it ignores both and sends the wrapper's text through SnailShare as a follow-up message.
 */
package im.share;

import kotlin.jvm.functions.Function2;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;

import interact.MomentContentWrapper;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OnMessageSent extends Lambda implements Function2 {
    final MomentContentWrapper msgWrapper;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts are unchecked, so the caller must pass a Conversation and a Message2.
        onMessageSent((Conversation) obj, (Message2) obj2);
        return Unit.INSTANCE;
    }

    public final void onMessageSent(final Conversation conversation, final Message2 message) {
        SnailShare.shareTextMessage(SnailShare.INSTANCE, msgWrapper);
    }

    OnMessageSent(MomentContentWrapper msgWrapper) {
        super(2);
        this.msgWrapper = msgWrapper;
    }
}
