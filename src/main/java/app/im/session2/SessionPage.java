package app.im.session2;

import com.bytedance.im.core.proto.BusinessID;

import kotlin.jvm.functions.Function0;
import app.im.config.DMSessionLoadConfig;
import app.inbox.InboxFilter;
import app.inbox.MessageCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A page of the chat list (the key that session listeners and observers are told about): the
 * sessions of one business, of one category under one filter, that its session filter takes.
 */
public class SessionPage {
    private final BusinessID businessId;
    private final MessageCategory category;
    private final InboxFilter inboxFilter;
    private final Function1<? super ConversationItem, Boolean> sessionFilter;
    private final Function1<Object, Boolean> conversationFilter;
    private final Function0<Boolean> riskFlag;
    private final DMSessionLoadConfig loadConfig;

    public SessionPage(BusinessID businessId, MessageCategory category, InboxFilter inboxFilter,
                       Function1<? super ConversationItem, Boolean> sessionFilter) {
        this(businessId, category, inboxFilter, sessionFilter, null, null, null);
    }

    /**
     * A page of a session list: also the filter of the stored conversations it takes, whether its
     * risky conversations are flagged, and the load settings it pages with (null: the defaults).
     */
    public SessionPage(BusinessID businessId, MessageCategory category, InboxFilter inboxFilter,
                       Function1<? super ConversationItem, Boolean> sessionFilter, Function1<Object, Boolean> conversationFilter,
                       Function0<Boolean> riskFlag, DMSessionLoadConfig loadConfig) {
        this.businessId = businessId;
        this.category = category;
        this.inboxFilter = inboxFilter;
        this.sessionFilter = sessionFilter;
        this.conversationFilter = conversationFilter;
        this.riskFlag = riskFlag;
        this.loadConfig = loadConfig;
    }

    /** Bit 1 of mask: the business takes its default, the app's own IM (SNAIL_IM). */
    public SessionPage(BusinessID businessId, MessageCategory category, InboxFilter inboxFilter,
                       Function1<? super ConversationItem, Boolean> sessionFilter, Function1<Object, Boolean> conversationFilter,
                       Function0<Boolean> riskFlag, DMSessionLoadConfig loadConfig, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? BusinessID.SNAIL_IM : businessId, category, inboxFilter, sessionFilter, conversationFilter, riskFlag, loadConfig);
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

    /** The page's key: its business, category and filter. */
    public String getKey() {
        return businessId + "_" + getPageName();
    }

    /** Whether the session belongs on this page. */
    public boolean filter(ConversationItem session) {
        return sessionFilter.invoke(session);
    }

    /** Whether the stored conversation belongs on this page (a page without a conversation filter takes none). */
    public boolean filterConversation(Object conversation) {
        return conversationFilter != null && conversationFilter.invoke(conversation);
    }

    @Override
    public String toString() {
        return "SessionPage(" + businessId + ", " + getPageName() + ")";
    }
}
