/*
 * Reports whether ConversationApi classifies a conversation id as type 2, using the default for
 * the lookup's second argument.
 */
package im.util;

import im.client2.ConversationApi;

public final class ConversationStatusChecker {
    public static final ConversationStatusChecker INSTANCE = new ConversationStatusChecker();

    private ConversationStatusChecker() {
    }

    public final boolean checkStatus(String conversationId) {
        return ConversationApi.Companion.getConversationType$default(ConversationApi.companion, conversationId, null, 2, null) == 2;
    }
}
