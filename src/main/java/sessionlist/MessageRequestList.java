/*
 * Defines the message-request session list: a SessionPage for BusinessID.SNAIL_IM that admits only
 * risky one-to-one conversations and undeleted type-0 items from the same business. The page is
 * built lazily on the first getSessionPage call and reused afterwards. Its two predicates call
 * back into this list's matchesSession and matchesConversation overrides. A constant-false
 * function fills the slot where the primary and secondary lists pass a risk-config check.
 */
package sessionlist;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import app.im.session2.ConversationItem;
import app.im.session2.SessionPage;

import kotlin.jvm.functions.Function0;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import im.core.client.ConversationTypes;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 消息请求
 */
public final class MessageRequestList extends SessionListBase {
    /**
     * Holds the page factory; Kotlin's default lazy is synchronized, so concurrent first calls
     * still create only one page.
     */
    private final Lazy pageLazy;

    public MessageRequestList() {
        // Builds the session page on first access
        final class PageFactory extends Lambda<SessionPage> implements Function0<SessionPage> {
            @Override
            public final SessionPage invoke() {
                // Both predicates capture this list, so the page's filtering runs through the
                // overrides below; null is passed as the last argument.
                return new SessionPage(BusinessID.SNAIL_IM, MessageCategory.MESSAGE_REQUEST, InboxFilter.ALL,
                        new MessageRequestSessionFilter(MessageRequestList.this),
                        new MessageRequestConversationFilter(MessageRequestList.this),
                        MessageRequestAlwaysFalse.INSTANCE, null);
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
     * Returns true only for a Conversation of the one-to-one type that is flagged risky; a group
     * chat or a non-Conversation object yields false. The category and filter arguments are
     * null-checked but do not affect the result.
     */
    @Override
    protected boolean matchesConversation(Object obj, MessageCategory messageCategory, InboxFilter inboxFilter) {
        Intrinsics.checkNotNullParameter(obj, "conversation");
        Intrinsics.checkNotNullParameter(messageCategory, "sessionCategory");
        Intrinsics.checkNotNullParameter(inboxFilter, "sessionFilter");
        if ((obj instanceof Conversation) && ((Conversation) obj).getConversationType() == ConversationTypes.ONE_TO_ONE_TYPE && ((Conversation) obj).isRisky()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean matchesSession(ConversationItem conversationItem, MessageCategory messageCategory, InboxFilter inboxFilter) {
        Intrinsics.checkNotNullParameter(conversationItem, "baseSession");
        Intrinsics.checkNotNullParameter(messageCategory, "sessionCategory");
        Intrinsics.checkNotNullParameter(inboxFilter, "sessionFilter");
        // Rejects an item whose type is not 0, whose business id differs from this page's, or
        // which is deleted. For example, an undeleted type-0 item from another business returns
        // false. Reading getSessionPage here builds the lazy page if it does not exist yet.
        if (conversationItem.getType() != 0 || conversationItem.getBusinessId() != getSessionPage().getBusinessId() || conversationItem.isDeleted()) {
            return false;
        }
        return true;
    }
}
