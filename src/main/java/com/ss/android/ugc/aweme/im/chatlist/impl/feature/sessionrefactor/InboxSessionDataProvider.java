package com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.bulletin.GroupChatSessionVOWrapper;
import app.bulletin.SingleChatSessionVOWrapper;
import app.im.session2.StoredChatSession;
import app.im.session2.StoredGroupSession;
import app.im.session3.MultiSessionMapper;
import app.im.session3.SessionViewConverter;
import app.inbox.InboxEntranceWrapper;
import app.inbox.InboxSource;
import app.inbox.MessageCategory;
import app.session.handler.SessionAvatarHandler;
import app.session.handler.SessionHandler;
import app.session.handler.SessionPreviewHandler;
import app.session.handler.SessionStatusHandler;

import im.callback.Listener;
import im.client2.ImClient;

import inboxitem.InboxItem;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The inbox's items for one screen's lifecycle: each refresh reads the IM store's conversations
 * (ImClient of the app's business), turns each single chat into its chat list row (SessionViewConverter)
 * and each group into its group row (MultiSessionMapper), whose left, middle and right parts (avatar;
 * name and preview; badge) the session handlers fill, wrapped as an entrance of type 0, and hands them on
 * in one item of the main list (ALL), all of them at once (nothing more to page). The message requests and
 * the TikTok message box's conversations are their boxes' (InboxBoxes): the main list shows a box's
 * entrance row instead, and each box's rows follow in an item of its own tab. A conversation of either
 * store made, changed or deleted (a login pull that ends after the screen opened, a message) refreshes the
 * rows again on the main thread, as does a new observer. The stream ends with the lifecycle.
 */
public final class InboxSessionDataProvider implements InboxSource<InboxItem> {
    private static final List<SessionHandler> HANDLERS = Arrays.asList(
            new SessionStatusHandler(), new SessionPreviewHandler(), new SessionAvatarHandler());
    private final PublishSubject<InboxItem> items = PublishSubject.create();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable refresher = this::refresh;
    private final im.observer.ConversationObserver changes = new im.observer.ConversationObserver() {
        @Override
        public void onCreateConversation(Conversation conversation) {
            refreshOnMain();
        }

        @Override
        public void onUpdateConversation(Conversation conversation, int type) {
            refreshOnMain();
        }

        @Override
        public void onDeleteConversation(Conversation conversation) {
            refreshOnMain();
        }
    };

    public InboxSessionDataProvider(Lifecycle lifecycle) {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).addMessageCallback(changes);
        ImClient.companion.forBusiness(BusinessID.TIKTOK_MESSAGE_BOX).addMessageCallback(changes);
        lifecycle.addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                ImClient.companion.forBusiness(BusinessID.SNAIL_IM).removeMessageCallback(changes);
                ImClient.companion.forBusiness(BusinessID.TIKTOK_MESSAGE_BOX).removeMessageCallback(changes);
                main.removeCallbacks(refresher);
                items.onComplete();
            }
        });
    }

    @Override
    public void clear() {
    }

    @Override
    public Observable<InboxItem> getFlow() {
        // A new observer (a box's list) is handed the rows once it observes
        return items.doOnSubscribe(disposable -> refreshOnMain());
    }

    @Override
    public void refresh() {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversationList(new Listener<List<Conversation>>() {
            @Override
            public void onItem(List<Conversation> conversations) {
                List<Conversation> requests = InboxBoxes.taken(InboxBoxes.REQUESTS, conversations);
                List<Conversation> tiktokMessages = InboxBoxes.tiktokMessages();
                List<InboxEntranceWrapper> entrances = toEntrances(InboxBoxes.without(conversations, requests), BusinessID.SNAIL_IM);
                InboxBoxes.addEntrances(entrances, requests, tiktokMessages, HANDLERS);
                items.onNext(new Sessions(entrances, MessageCategory.ALL));
                items.onNext(new Sessions(toEntrances(requests, BusinessID.SNAIL_IM), MessageCategory.MESSAGE_REQUEST));
                items.onNext(new Sessions(toEntrances(tiktokMessages, BusinessID.TIKTOK_MESSAGE_BOX), MessageCategory.TIKTOK_MESSAGE));
            }

            @Override
            public void onStatus(IMError error) {
                // The rows already shown stay; a later refresh or change reads the store again
                Log.w("InboxSessionDataProvider", String.valueOf(error));
            }
        });
    }

    /** One refresh for a burst of changes (a pull stores many messages). */
    private void refreshOnMain() {
        main.removeCallbacks(refresher);
        main.post(refresher);
    }

    private static List<InboxEntranceWrapper> toEntrances(List<Conversation> conversations, BusinessID business) {
        List<InboxEntranceWrapper> entrances = new ArrayList<>();
        if (conversations == null) {
            return entrances;
        }
        for (Conversation conversation : conversations) {
            if (conversation.isGroupChat()) {
                entrances.add(toGroupEntrance(conversation));
                continue;
            }
            if (!conversation.isSingleChat()) {
                continue;
            }
            StoredChatSession session = new StoredChatSession(conversation);
            session.setBusinessId(business);
            SingleChatSessionVOWrapper row = SessionViewConverter.Companion.getInstance().convert(session, false);
            for (SessionHandler handler : HANDLERS) {
                handler.updateWrapper(row);
            }
            entrances.add(new InboxEntranceWrapper(row.getPriority(), conversation.getUpdatedTime(), session.getType(),
                    conversation.getUnreadCount() > 0, row));
        }
        return entrances;
    }

    /** A group's row: the group session as its mapper draws it, a chat row (type 0) like a single chat's. */
    private static InboxEntranceWrapper toGroupEntrance(Conversation conversation) {
        GroupChatSessionVOWrapper row = MultiSessionMapper.companion.getInstance().mapToVo(new StoredGroupSession(conversation), false);
        for (SessionHandler handler : HANDLERS) {
            handler.updateWrapper(row);
        }
        return new InboxEntranceWrapper(row.getPriority(), conversation.getUpdatedTime(), 0, conversation.getUnreadCount() > 0, row);
    }

    /** One refresh's rows of one list: the main DM list's (the inbox's ALL tab) or a box's. */
    private static final class Sessions implements InboxItem {
        private final List<InboxEntranceWrapper> sessions;
        private final MessageCategory tab;

        Sessions(List<InboxEntranceWrapper> sessions, MessageCategory tab) {
            this.sessions = Collections.unmodifiableList(sessions);
            this.tab = tab;
        }

        @Override
        public List<InboxEntranceWrapper> sessions() {
            return sessions;
        }

        @Override
        public boolean hasMore() {
            return false;
        }

        @Override
        public int tabType() {
            return tab.getCode();
        }
    }
}
