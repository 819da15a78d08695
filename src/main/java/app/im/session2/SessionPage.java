package app.im.session2;

import com.bytedance.im.core.proto.BusinessID;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;
import kotlin.jvm.functions.Function1;

/**
 * A page of the chat list (the key that session listeners and observers are told about): the
 * sessions of one business, of one category under one filter, that its session filter takes.
 */
public class SessionPage {
    private final BusinessID businessId;
    private final MessageCategory category;
    private final InboxFilter inboxFilter;
    private final Function1<? super ConversationItem, Boolean> sessionFilter;

    public SessionPage(BusinessID businessId, MessageCategory category, InboxFilter inboxFilter,
                       Function1<? super ConversationItem, Boolean> sessionFilter) {
        this.businessId = businessId;
        this.category = category;
        this.inboxFilter = inboxFilter;
        this.sessionFilter = sessionFilter;
    }

    public BusinessID getBusinessId() {
        return businessId;
    }

    public MessageCategory getCategory() {
        return category;
    }

    public InboxFilter getInboxFilter() {
        return inboxFilter;
    }

    /** The page's name for the logs: its category and filter. */
    public String getPageName() {
        return category + "_" + inboxFilter;
    }

    /** Whether the session belongs on this page. */
    public boolean filter(ConversationItem session) {
        return sessionFilter.invoke(session);
    }

    @Override
    public String toString() {
        return "SessionPage(" + businessId + ", " + getPageName() + ")";
    }
}
