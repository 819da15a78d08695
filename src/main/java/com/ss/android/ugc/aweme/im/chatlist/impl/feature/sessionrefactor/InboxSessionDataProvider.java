package com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor;

import android.os.Handler;
import android.os.Looper;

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
 * (ImClient of the app's business), turns each single chat the user has accepted into its chat list
 * row (SessionViewConverter) and each group into its group row (MultiSessionMapper), whose left,
 * middle and right parts (avatar; name and preview; badge) the
 * session handlers fill, wrapped as an entrance of type 0, and hands them on in one item, all of
 * them at once (nothing more to page). A conversation of the store made, changed or deleted (a login pull
 * that ends after the screen opened, a message) refreshes the rows again on the main thread. The stream
 * ends with the lifecycle.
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
        lifecycle.addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                ImClient.companion.forBusiness(BusinessID.SNAIL_IM).removeMessageCallback(changes);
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
        return items;
    }

    @Override
    public void refresh() {
        ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversationList(new Listener<List<Conversation>>() {
            @Override
            public void onItem(List<Conversation> conversations) {
                items.onNext(new Sessions(toEntrances(conversations)));
            }

            @Override
            public void onStatus(IMError error) {
                items.onError(new IllegalStateException(String.valueOf(error)));
            }
        });
    }

    /** One refresh for a burst of changes (a pull stores many messages). */
    private void refreshOnMain() {
        main.removeCallbacks(refresher);
        main.post(refresher);
    }

    private static List<InboxEntranceWrapper> toEntrances(List<Conversation> conversations) {
        List<InboxEntranceWrapper> entrances = new ArrayList<>();
        if (conversations == null) {
            return entrances;
        }
        for (Conversation conversation : conversations) {
            if (conversation.isGroupChat()) {
                entrances.add(toGroupEntrance(conversation));
                continue;
            }
            if (!conversation.isSingleChat() || conversation.isStranger()) {
                continue;
            }
            StoredChatSession session = new StoredChatSession(conversation);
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

    /** One refresh's rows. */
    private static final class Sessions implements InboxItem {
        private final List<InboxEntranceWrapper> sessions;

        Sessions(List<InboxEntranceWrapper> sessions) {
            this.sessions = Collections.unmodifiableList(sessions);
        }

        @Override
        public List<InboxEntranceWrapper> sessions() {
            return sessions;
        }

        @Override
        public boolean hasMore() {
            return false;
        }

        /** The rows are the main DM list's (the inbox's ALL tab). */
        @Override
        public int tabType() {
            return MessageCategory.ALL.getCode();
        }
    }
}
