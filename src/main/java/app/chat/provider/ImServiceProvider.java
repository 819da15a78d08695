/*
 * Declares one access point to the chat layer's services, stores, DAOs, managers, observers and
 * utilities, with one getter each, so code can obtain any of them from a single provider object.
 * It holds no state, fixes no call order and does not say whether repeated calls return the same
 * instance.
 */
package app.chat.provider;

import auth.AuthStatus;

import com.bytedance.im.core.internal.utils.CompletableResponse;
import com.bytedance.im.core.internal.utils.ConversationQueryRequest;

import consumer.ChatroomAlbumBtnSlotAssem;
import consumer.ConsumerRequestParam;

import im.center.IMHandlerCenter;

import app.services2.ImServices;

import im.core.client.IMUseCaseClient;

public interface ImServiceProvider {
    /**
     * Types from packages that are not imported are written with full names, for example
     * conversation.ConversationService and the com.bytedance.im.core.model stores.
     */
    conversation.ConversationService getConversationService();

    message.MessageService getMessageService();

    IMHandlerCenter getHandlerCenter();

    ConversationQueryRequest getConversationQueryRequest();

    IMUseCaseClient getUseCaseClient();

    /**
     * Message and conversation access is split across several getters: model stores,
     * message.MessageService, dao.MessageDao and conversation.dao.ConversationDao. Callers choose
     * among them by return type.
     */
    com.bytedance.im.core.model.MessageStore getMessageStore();

    com.bytedance.im.core.model.MessageSender getMessageSender();

    com.bytedance.im.core.model.ConversationStore getConversationStore();

    ConsumerRequestParam getConsumerRequestParam();

    dao.MessageDao getMessageDao();

    AuthStatus getAuthStatus();

    ImServices getImServices();

    sync.SyncManager getSyncManager();

    com.bytedance.im.core.model.MemberStore getMemberStore();

    settings.ImSettings getSettings();

    observer.MessageObserver getMessageObserver();

    monitor.ImMonitor getMonitor();

    ChatroomAlbumBtnSlotAssem getChatroomAlbumBtnSlotAssem();

    observer.ConversationObserver getConversationObserver();

    CompletableResponse getCompletableResponse();

    com.bytedance.im.core.model.ReadStatusStore getReadStatusStore();

    com.bytedance.im.core.model.DraftStore getDraftStore();

    conversation.dao.ConversationDao getConversationDao();

    com.bytedance.im.core.internal.utils.ImModules getModules();

    com.bytedance.im.core.internal.utils.SpUtils getPreferences();

    fetcher.RemoteFetcher getRemoteFetcher();

    requestqueue.RequestQueueManager getRequestQueueManager();

    com.bytedance.im.core.internal.utils.PullStates getPullStates();

    com.bytedance.im.core.internal.utils.PullIntervals getPullIntervals();

    com.bytedance.im.core.internal.utils.ObserverUtils getObserverUtils();

    receivereport.ReceiveReporter getReceiveReporter();

    com.bytedance.im.core.internal.utils.StrangerInterceptor getStrangerInterceptor();

    com.bytedance.im.core.internal.utils.PendingConversations getPendingConversations();

    report.MessageEventTracker getMessageEventTracker();

    com.bytedance.im.core.internal.utils.ConnectionManager getConnectionManager();

    com.bytedance.im.core.internal.utils.PushManager getPushManager();

    com.bytedance.im.core.internal.utils.TaskExecutor getTaskExecutor();

    /**
     * Here the method name and the return type differ: getCacheManager returns CacheApi, and
     * getCrashReporter further down returns CrashHandler.
     */
    com.bytedance.im.core.internal.utils.CacheApi getCacheManager();

    com.bytedance.im.core.internal.utils.UnreadManager getUnreadManager();

    com.bytedance.im.core.internal.utils.MemoryCache getMemoryCache();

    /**
     * getInboxV3Manager and getInboxManager declare the same InboxManager return type, so only the
     * method name tells them apart.
     */
    com.bytedance.im.core.internal.utils.InboxManager getInboxV3Manager();

    com.bytedance.im.core.internal.utils.InboxManager getInboxManager();

    com.bytedance.im.core.internal.utils.StateTracker getStateTracker();

    monitor.CrashHandler getCrashReporter();

    com.bytedance.im.core.internal.utils.ClientUtils getClientUtils();

    com.bytedance.im.core.model.SdkMessageFactory getSdkMessageFactory();

    store.OperationStore getOperationStore();

    store.ChatStore getChatStore();

    store.StateStore getStateStore();

    com.bytedance.im.core.internal.utils.InitTaskManager getInitTaskManager();
}
