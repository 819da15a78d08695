/*
 * Zero-argument function that always returns the conversation id fixed at construction; it feeds
 * LoadKeyProvider when ReplyRepository reads a reply.
 */
package chat.reply;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LoadConversationIdProvider
extends Lambda<String>
implements Function0<String> {
    final String conversationId;

    LoadConversationIdProvider(String string) {
        super(0);
        this.conversationId = string;
    }

    @Override
    public final String invoke() {
        return this.conversationId;
    }
}
