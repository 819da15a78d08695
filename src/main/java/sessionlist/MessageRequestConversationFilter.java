/*
 * Adapts MessageRequestList.matchesConversation into a one-argument predicate over raw
 * conversation objects, with the category fixed to MESSAGE_REQUEST and the filter to ALL, so the
 * list's page can test conversations.
 */
package sessionlist;

import kotlin.jvm.functions.Function1;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageRequestConversationFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    /**
     * Set once by the constructor; the predicate keeps this reference for as long as the page
     * holds it.
     */
    final MessageRequestList list;

    @Override
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return list.matchesConversation(obj, MessageCategory.MESSAGE_REQUEST, InboxFilter.ALL);
    }

    MessageRequestConversationFilter(MessageRequestList list) {
        super(1);
        this.list = list;
    }
}
