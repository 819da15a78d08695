/*
 * Defines a session list bound to BusinessID.TIKTOK_MESSAGE_BOX whose page is created lazily on
 * the first getSessionPage call. The page's predicates call back into this class. Conversations
 * pass when they are Conversation instances that ConversationUtilsKt reports as visible. Session
 * items pass when their unread level is not 25, their type is 0 and their business id matches the
 * page's. A constant-false function fills the slot where the primary and secondary lists pass a
 * risk-config check.
 */
package sessionlist;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import app.im.session2.ConversationItem;
import app.im.session2.SessionPage;

import kotlin.jvm.functions.Function0;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import chatlist.datasource.ConversationUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TiktokSessionList extends SessionListBase {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single page.
     */
    private final Lazy pageLazy;

    public TiktokSessionList() {
        // Builds the session page on first access
        final class PageFactory extends Lambda<SessionPage> implements Function0<SessionPage> {
            @Override
            public final SessionPage invoke() {
                // Both predicates capture this list so the page filters through the overrides
                // below; null is passed as the final argument.
                return new SessionPage(BusinessID.TIKTOK_MESSAGE_BOX, MessageCategory.TIKTOK_MESSAGE, InboxFilter.ALL,
                        new TiktokSessionFilter(TiktokSessionList.this),
                        new TiktokConversationFilter(TiktokSessionList.this),
                        TiktokAlwaysFalse.INSTANCE, null);
            }

            PageFactory() {
                super(0);
            }
        }
        this.pageLazy = LazyKt.lazy(new PageFactory());
    }

    @Override
    public SessionPage getSessionPage() {
        return (SessionPage) this.pageLazy.getValue();
    }

    /**
     * The category and filter arguments are null-checked but do not change the result.
     */
    @Override
    protected boolean matchesConversation(Object obj, MessageCategory messageCategory, InboxFilter inboxFilter) {
        Intrinsics.checkNotNullParameter(obj, "conversation");
        Intrinsics.checkNotNullParameter(messageCategory, "sessionCategory");
        Intrinsics.checkNotNullParameter(inboxFilter, "sessionFilter");
        // Non-Conversation input becomes null so the single null check below rejects it.
        if (!(obj instanceof Conversation)) {
            obj = null;
        }
        Conversation conversation = (Conversation) obj;
        if (conversation == null || !ConversationUtilsKt.isVisibleConversation(conversation)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean matchesSession(ConversationItem conversationItem, MessageCategory messageCategory, InboxFilter inboxFilter) {
        Intrinsics.checkNotNullParameter(conversationItem, "baseSession");
        Intrinsics.checkNotNullParameter(messageCategory, "sessionCategory");
        Intrinsics.checkNotNullParameter(inboxFilter, "sessionFilter");
        // Checks run left to right and stop at the first failure. For example, an item with unread
        // level 25 is rejected even if its type and business id match. Reading getSessionPage here
        // builds the lazy page if needed.
        if (conversationItem.getUnreadLevel() == 25 || conversationItem.getType() != 0 || conversationItem.getBusinessId() != getSessionPage().getBusinessId()) {
            return false;
        }
        return true;
    }
}
