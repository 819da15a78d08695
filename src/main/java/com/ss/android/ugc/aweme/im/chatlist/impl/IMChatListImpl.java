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

/**
 * Getters hand out shared instances resolved lazily. Factory methods build a new object on every
 * call.
 */
@ServiceImpl
public final class IMChatListImpl implements IMChatListApi {

    public static final Companion Companion = new Companion();

    /**
     * Each Lazy resolves its provider's shared instance on first access and then caches it. Kotlin
     * lazy is synchronized by default, so concurrent first calls see one value.
     */
    private final Lazy sessionListProvider = LazyKt.lazy(ChatListRouterProvider.INSTANCE);

    private final Lazy chatListProvider = LazyKt.lazy(ChatListPolicyProvider.INSTANCE);

    private final Lazy configProvider = LazyKt.lazy(ChatListDefaultProvider.INSTANCE);

    private final Lazy routerProvider = LazyKt.lazy(ChatListMenuProvider.INSTANCE);

    private final Lazy settingsProvider = LazyKt.lazy(ChatListSettingsProvider.INSTANCE);

    private final Lazy sessionProvider = LazyKt.lazy(ChatListReportProvider.INSTANCE);

    private final Lazy searchProvider = LazyKt.lazy(ChatListConfigProvider.INSTANCE);

    private final Lazy styleProvider = LazyKt.lazy(ChatListStyleProvider.INSTANCE);

    private final Lazy serviceProvider = LazyKt.lazy(ChatListSearchProvider.INSTANCE);

    @Override
    public long l(Conversation conversation) {
        // Looks up IDmHelper on every call instead of caching it, then converts its uid with
        // UidConverter.
        return UidConverter.toLong(ServiceLocator.instance().get(IDmHelper.class).getUid(conversation));
    }

    @Override
    public ConnectionCallbacks j() {
        // The cast is checked at run time. The shared object must implement ConnectionCallbacks,
        // or this throws ClassCastException.
        return (ConnectionCallbacks) sessionListProvider.getValue();
    }

    @Override
    public RecommendationSource d() {
        return (RecommendationSource) chatListProvider.getValue();
    }

    @Override
    public ProgressCallbacks c() {
        return (ProgressCallbacks) configProvider.getValue();
    }

    @Override
    public ConversationHolder n(BusinessID bizId) {
        // Builds a new BusinessSession on each call, so two calls with the same bizId give two
        // distinct holders.
        return new BusinessSession(bizId);
    }

    @Override
    public InboxSession g() {
        return SessionDataMediator.Companion.getInboxSession();
    }

    @Override
    public ChatroomAlbumBtnSlotAssem f() {
        return ChatSessionConfig.Companion.getAlbumBtnSlotAssem();
    }

    @Override
    public ChatListFeature b() {
        return (ChatListFeature) sessionProvider.getValue();
    }

    @Override
    public ChatLogReporter getSearchHelper() {
        return (ChatLogReporter) searchProvider.getValue();
    }

    @Override
    public IdCallback a() {
        return (IdCallback) serviceProvider.getValue();
    }

    @Override
    public boolean isMessageRequest(BaseConversationItem session) {
        // True for MessageRequestSession and its subclasses. A null session yields false.
        return session instanceof MessageRequestSession;
    }

    @Override
    public InboxSource<InboxItem> m(Lifecycle lifecycle) {
        // Builds a new provider on each call, tied to the given lifecycle.
        return new InboxSessionDataProvider(lifecycle);
    }

    @Override
    public SessionAdapter q(MessageRequestSession messageRequestSession) {
        // Each call wraps the session in a fresh adapter, and nothing is cached here.
        return new MessageRequestSessionAdapter(messageRequestSession);
    }

    @Override
    public SessionAdapter h(ImSession chatSession) {
        return new ChatSessionAdapter(chatSession);
    }

    @Override
    public SessionAdapter p(GroupSession groupSession) {
        return new GroupSessionAdapter(groupSession);
    }

    @Override
    public SyncResponse i() {
        // Returns a new sort key provider of the shared IxvoNexHelper.
        return IxvoNexHelper.INSTANCE.getSortKeyProvider();
    }

    // Does nothing in this implementation.
    @Override
    public void k(FragmentManager fragmentManager, SessionAction enterMethod, String dmName) {
    }

    public static final class Companion {

        private Companion() {}
    }
}
