package chat.reply;

import app.feed.callbacks.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fixed conversation id for the send key.
 */
final class SendConversationIdProvider
extends Lambda<String>
implements a_2<String> {
    final String conversationId;

    SendConversationIdProvider(String string) {
        super(0);
        this.conversationId = string;
    }

    @Override
    public final String c() {
        return this.conversationId;
    }
}
