/*
 * Defines the primary session list, whose page has no fixed business id and filters items and
 * conversations through the inherited matchers with PRIMARY and ALL. The page is built eagerly in
 * the constructor and carries PrimaryRiskFlag plus a chat-settings value read at that moment.
 * refresh first clears and refreshes each page reported by a new CreatorUnreadObserver, then
 * refreshes all sessions, then optionally the unread state, and finally runs the base refresh.
 * onPageChanged refreshes unread state only for a page with this list's key.
 */
package sessionlist;

import kotlin.jvm.functions.Function1;

import app.im.session2.ConversationItem;
import app.im.session2.SessionPage;

import app.inbox.InboxFilter;
import app.inbox.MessageCategory;

import chat.session2.SessionDataMediator;

import chatlist.unread.CreatorUnreadObserver;

import settings.ChatSettings;

import elvovik.settings.ElvoVikSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 首要消息列表
 */
public final class PrimarySessionList extends SessionListBase {
    public static final SessionListCompanion INSTANCE = new SessionListCompanion(null);
    /**
     * Built once in the constructor, so the settings value stored in it is not re-read later.
     */
    private final SessionPage page;

    public PrimarySessionList() {
        final class SessionMatcher extends Lambda<Boolean> implements Function1<ConversationItem, Boolean> {
            @Override
            public final Boolean invoke(ConversationItem conversationItem) {
                Intrinsics.checkNotNullParameter(conversationItem, "it");
                return PrimarySessionList.this.matchesSession(conversationItem, MessageCategory.PRIMARY, InboxFilter.ALL);
            }

            SessionMatcher() {
                super(1);
            }
        }
        final class ConversationMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
            @Override
            public final Boolean invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                return PrimarySessionList.this.matchesConversation(obj, MessageCategory.PRIMARY, InboxFilter.ALL);
            }

            ConversationMatcher() {
                super(1);
            }
        }
        // Passing null as the business id leaves the page unbound to one business. PrimaryRiskFlag
        // is evaluated whenever it is invoked, while the settings value is fetched once here.
        this.page = new SessionPage(null, MessageCategory.PRIMARY, InboxFilter.ALL, new SessionMatcher(), new ConversationMatcher(), PrimaryRiskFlag.INSTANCE,
                ChatSettings.ImServicesCompanion.getSettings$default(ChatSettings.Companion, false, 1, null).getSettings().getValue(), 1, null);
    }

    @Override
    public SessionPage getSessionPage() {
        return this.page;
    }

    @Override
    public void refresh() {
        // One observer is shared by every per-page refresh and by the final refreshAllSessions
        // call.
        CreatorUnreadObserver creatorUnreadObserver = new CreatorUnreadObserver();
        for (SessionPage sessionPage : creatorUnreadObserver.getSessionPages()) {
            // Each page's stored state is cleared before refreshSession runs for that same page.
            SessionDataMediator.Companion.getInstance().clearSessionState(sessionPage);
            refreshSession(sessionPage, creatorUnreadObserver);
        }
        refreshAllSessions(creatorUnreadObserver);
        // Unread state is recomputed only while the badge flag in ElvoVikSettings is on;
        // super.refresh runs last in every case.
        if (ElvoVikSettings.INSTANCE.isBadgeFlagEnabled()) {
            refreshUnreadState();
        }
        super.refresh();
    }

    @Override
    public void onPageChanged(SessionPage sessionPage) {
        Intrinsics.checkNotNullParameter(sessionPage, "sessionPage");
        // Pages are compared by key, not identity, and the dot flag must also be on;
        // super.onPageChanged runs either way.
        if (Intrinsics.areEqual(getSessionPage().getKey(), sessionPage.getKey()) && ElvoVikSettings.INSTANCE.isDotFlagEnabled()) {
            refreshUnreadState();
        }
        super.onPageChanged(sessionPage);
    }

    /**
     * Holds no state; the public constructor taking a DefaultConstructorMarker only delegates to
     * the private one.
     */
    public static final class SessionListCompanion {
        private SessionListCompanion() {
        }

        public SessionListCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
