/*
 * Defines the secondary session list, which mirrors the primary one with the SECONDARY category.
 * Its eagerly built page has no fixed business id, takes SecondaryRiskFlag and a chat-settings
 * value read at construction, and filters through the inherited matchers. Unlike the primary list,
 * refresh does no per-page or all-session refresh. It only recomputes unread state when the badge
 * flag is on, then defers to the base class.
 */
package sessionlist;

import kotlin.jvm.functions.Function1;

import app.im.session2.ConversationItem;
import app.im.session2.SessionPage;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import settings.ChatSettings;

import elvovik.settings.ElvoVikSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 次要消息列表
 */
public final class SecondarySessionList extends SessionListBase {
    /**
     * Created once in the constructor and returned unchanged by every getSessionPage call.
     */
    private final SessionPage page;

    public SecondarySessionList() {
        final class SessionMatcher extends Lambda<Boolean> implements Function1<ConversationItem, Boolean> {
            @Override
            public final Boolean invoke(ConversationItem conversationItem) {
                Intrinsics.checkNotNullParameter(conversationItem, "it");
                // Category and filter are fixed here, so the inherited matcher receives SECONDARY
                // and ALL for every item.
                return SecondarySessionList.this.matchesSession(conversationItem, MessageCategory.SECONDARY, InboxFilter.ALL);
            }

            SessionMatcher() {
                super(1);
            }
        }
        final class ConversationMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
            @Override
            public final Boolean invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                return SecondarySessionList.this.matchesConversation(obj, MessageCategory.SECONDARY, InboxFilter.ALL);
            }

            ConversationMatcher() {
                super(1);
            }
        }
        this.page = new SessionPage(null, MessageCategory.SECONDARY, InboxFilter.ALL, new SessionMatcher(), new ConversationMatcher(), SecondaryRiskFlag.INSTANCE,
                ChatSettings.ImServicesCompanion.getSettings$default(ChatSettings.Companion, false, 1, null).getSettings().getValue(), 1, null);
    }

    @Override
    public SessionPage getSessionPage() {
        return this.page;
    }

    @Override
    public void refresh() {
        // Nothing is refreshed here when the badge flag is off except what the base refresh does.
        if (ElvoVikSettings.INSTANCE.isBadgeFlagEnabled()) {
            refreshUnreadState();
        }
        super.refresh();
    }

    @Override
    public void onPageChanged(SessionPage sessionPage) {
        Intrinsics.checkNotNullParameter(sessionPage, "sessionPage");
        // Refreshes unread state only when the changed page has this list's key and the dot flag
        // is on; the base handler runs in both cases.
        if (Intrinsics.areEqual(getSessionPage().getKey(), sessionPage.getKey()) && ElvoVikSettings.INSTANCE.isDotFlagEnabled()) {
            refreshUnreadState();
        }
        super.onPageChanged(sessionPage);
    }
}
