/*
 * Implements the chat list API and is marked @ServiceImpl. Most getters hand out shared singletons
 * through lazy fields on each instance. Each field is filled once by a no-argument provider, and
 * the getter casts the result to the interface it promises. The factory methods instead build a
 * new holder, inbox source or adapter on every call. Session lookups go to static companions such
 * as SessionDataMediator and ChatSessionConfig, and getUid asks the located IDmHelper.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import service.locator.ServiceLocator;

import app.im.session2.BaseConversationItem;
import session.GroupSession;
import app.im.session2.ImSession;
import session.MessageRequestSession;
import app.im.session2.SessionAction;
import session.UidConverter;
import app.inbox.InboxSource;
import chatservice.ChatroomAlbumBtnSlotAssem;
import app.messaging2.ConnectionCallbacks;
import app.messaging2.ConversationHolder;
import app.messaging2.IdCallback;
import app.messaging2.ProgressCallbacks;
import app.messaging2.RecommendationSource;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi;
import com.ss.android.ugc.aweme.im.chatlist.impl.feature.sessionrefactor.InboxSessionDataProvider;
import com.ss.android.ugc.aweme.im.service.service.IDmHelper;

import chatfeature.ChatListFeature;
import chatfeature.InboxSession;
import chatfeature.SessionAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import im.chatlog.ChatLogReporter;
import im.core.client.SyncResponse;

import chat.session2.SessionDataMediator;

import inboxitem.InboxItem;

import ixvonex.IxvoNexHelper;

import bizsession.BusinessSession;

import sessionadapter.ChatSessionAdapter;
import sessionadapter.GroupSessionAdapter;
import sessionadapter.MessageRequestSessionAdapter;

import sessionconfig.ChatSessionConfig;

@ServiceImpl
public final class IMChatListImpl implements IMChatListApi {

    public static final Companion Companion = new Companion();

    /**
     * Holds ChatRouter.INSTANCE and is read back as ConnectionCallbacks. The cast in
     * getConnectionCallbacks needs ChatRouter to implement that interface; otherwise the first
     * call throws ClassCastException.
     */
    private final Lazy connectionCallbacks = LazyKt.lazy(ChatRouterProvider.INSTANCE);

    /**
     * Holds ImBusinessBridge.INSTANCE, which getRecommendationSource serves as the
     * RecommendationSource.
     */
    private final Lazy recommendationSource = LazyKt.lazy(ImBusinessBridgeProvider.INSTANCE);

    /**
     * Holds the shared DebugEventLog, which getProgressCallbacks serves as the ProgressCallbacks.
     */
    private final Lazy progressCallbacks = LazyKt.lazy(DebugEventLogProvider.INSTANCE);

    /**
     * Holds ImEmptyHolder.INSTANCE, fetched only when this field is first read.
     */
    private final Lazy imEmptyHolder = LazyKt.lazy(ImEmptyHolderProvider.INSTANCE);

    /**
     * Holds SessionMapperHub.INSTANCE, fetched only when this field is first read.
     */
    private final Lazy sessionMapperHub = LazyKt.lazy(SessionMapperHubProvider.INSTANCE);

    /**
     * Holds RecommendedChatManager.INSTANCE, which getChatListFeature serves as the
     * ChatListFeature.
     */
    private final Lazy chatListFeature = LazyKt.lazy(RecommendedChatManagerProvider.INSTANCE);

    /**
     * Holds the shared ChatListAnalytics, which getSearchHelper serves as the ChatLogReporter.
     */
    private final Lazy chatLogReporter = LazyKt.lazy(ChatListAnalyticsProvider.INSTANCE);

    /**
     * Holds ChatStyle.INSTANCE, fetched only when this field is first read.
     */
    private final Lazy chatStyle = LazyKt.lazy(ChatStyleProvider.INSTANCE);

    /**
     * Holds PendingSessionQueue.INSTANCE, which getIdCallback serves as the IdCallback.
     */
    private final Lazy idCallback = LazyKt.lazy(PendingSessionQueueProvider.INSTANCE);

    @Override
    public long getUid(Conversation conversation) {
        // Looks up IDmHelper on every call instead of caching it. It takes the conversation's uid
        // from that helper and turns the value into a long with UidConverter.
        return UidConverter.toLong(ServiceLocator.instance().get(IDmHelper.class).getUid(conversation));
    }

    @Override
    public ConnectionCallbacks getConnectionCallbacks() {
        return (ConnectionCallbacks) connectionCallbacks.getValue();
    }

    @Override
    public RecommendationSource getRecommendationSource() {
        return (RecommendationSource) recommendationSource.getValue();
    }

    @Override
    public ProgressCallbacks getProgressCallbacks() {
        return (ProgressCallbacks) progressCallbacks.getValue();
    }

    @Override
    public ConversationHolder createConversationHolder(BusinessID bizId) {
        // Returns a new BusinessSession on each call, so two holders for the same bizId are
        // separate objects.
        return new BusinessSession(bizId);
    }

    @Override
    public InboxSession getInboxSession() {
        // Not cached here; each call goes back to SessionDataMediator's companion.
        return SessionDataMediator.Companion.getInboxSession();
    }

    @Override
    public ChatroomAlbumBtnSlotAssem getAlbumBtnSlotAssem() {
        // Not cached here; each call asks ChatSessionConfig's companion.
        return ChatSessionConfig.Companion.getAlbumBtnSlotAssem();
    }

    @Override
    public ChatListFeature getChatListFeature() {
        return (ChatListFeature) chatListFeature.getValue();
    }

    @Override
    public ChatLogReporter getSearchHelper() {
        return (ChatLogReporter) chatLogReporter.getValue();
    }

    @Override
    public IdCallback getIdCallback() {
        return (IdCallback) idCallback.getValue();
    }

    @Override
    public boolean isMessageRequest(BaseConversationItem session) {
        // A pure type check: null and every other BaseConversationItem subtype give false.
        return session instanceof MessageRequestSession;
    }

    @Override
    public InboxSource<InboxItem> createInboxSource(Lifecycle lifecycle) {
        // Builds a new InboxSessionDataProvider on every call, using the lifecycle the caller
        // passes in.
        return new InboxSessionDataProvider(lifecycle);
    }

    @Override
    public SessionAdapter createMessageRequestSessionAdapter(MessageRequestSession messageRequestSession) {
        // Each adapter factory wraps the given session in a new adapter of the matching kind, and
        // nothing is reused between calls.
        return new MessageRequestSessionAdapter(messageRequestSession);
    }

    @Override
    public SessionAdapter createChatSessionAdapter(ImSession chatSession) {
        return new ChatSessionAdapter(chatSession);
    }

    @Override
    public SessionAdapter createGroupSessionAdapter(GroupSession groupSession) {
        return new GroupSessionAdapter(groupSession);
    }

    @Override
    public SyncResponse getSortKeyProvider() {
        // Returns a new sort key provider of the shared IxvoNexHelper.
        return IxvoNexHelper.INSTANCE.getSortKeyProvider();
    }

    // Does nothing in this implementation.
    @Override
    public void showDmFilterBottomSheet(FragmentManager fragmentManager, SessionAction enterMethod, String dmName) {
    }

    public static final class Companion {

        private Companion() {}
    }
}
