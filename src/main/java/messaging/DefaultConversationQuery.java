package messaging;

import im.core.client.ImClientCore;

import store.ConversationQuery;

/**
 * A conversation search over one client (IMCoreApi.createConversationQuery): the input text and the
 * query's three flags, as the caller gave them.
 */
public final class DefaultConversationQuery implements ConversationQuery {
    private final ImClientCore client;
    private final String input;
    private final boolean first;
    private final boolean second;
    private final boolean third;

    public DefaultConversationQuery(ImClientCore client, String input, boolean first, boolean second, boolean third) {
        this.client = client;
        this.input = input;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
