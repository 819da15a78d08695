/*
 * Adapts TiktokSessionList.matchesConversation into a one-argument predicate for raw conversation
 * objects, with the category fixed to TIKTOK_MESSAGE and the filter to ALL.
 */
package sessionlist;

import kotlin.jvm.functions.Function1;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TiktokConversationFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    /**
     * Set once by the constructor and held for the page's lifetime.
     */
    final TiktokSessionList list;

    @Override
    public final Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return list.matchesConversation(obj, MessageCategory.TIKTOK_MESSAGE, InboxFilter.ALL);
    }

    TiktokConversationFilter(TiktokSessionList list) {
        super(1);
        this.list = list;
    }
}
