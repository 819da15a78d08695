package chat.reply;

import app.feed.callbacks.a_2;

import rf2.q_2;

/**
 * Supplies the fixed conversation id for the load key.
 */
final class LoadConversationIdProvider
extends q_2<String>
implements a_2<String> {
    final String conversationId;

    LoadConversationIdProvider(String string) {
        super(0);
        this.conversationId = string;
    }

    @Override
    public final String c() {
        return this.conversationId;
    }
}
