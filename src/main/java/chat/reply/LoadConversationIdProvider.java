package chat.reply;

import app.feed.callbacks.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fixed conversation id for the load key.
 */
final class LoadConversationIdProvider
extends Lambda<String>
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
