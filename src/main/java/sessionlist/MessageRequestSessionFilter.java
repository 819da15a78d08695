/*
 * Adapts MessageRequestList.matchesSession into a one-argument predicate over ConversationItem,
 * always passing MESSAGE_REQUEST and ALL. The list's lazily built page uses it to decide which
 * session items it shows.
 */
package sessionlist;

import kotlin.jvm.functions.Function1;

import app.im.session2.ConversationItem;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MessageRequestSessionFilter extends Lambda<Boolean> implements Function1<ConversationItem, Boolean> {
    final MessageRequestList list;

    @Override
    public final Boolean invoke(ConversationItem conversationItem) {
        // A null item throws here instead of reaching the list's matcher.
        Intrinsics.checkNotNullParameter(conversationItem, "it");
        return list.matchesSession(conversationItem, MessageCategory.MESSAGE_REQUEST, InboxFilter.ALL);
    }

    MessageRequestSessionFilter(MessageRequestList list) {
        super(1);
        this.list = list;
    }
}
