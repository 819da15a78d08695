/*
 * Supplies every IM service for one ImClientCore. Each backing field is a Kotlin lazy value built
 * from clientContext or from its host's application context, config or businessId. Nothing is
 * constructed until its getter is first called, and later calls return that same instance. The one
 * exception is getMessageDao, which wraps a new lookup on each call. Some objects are shared
 * across getters: conversationListModel is both the conversation store and the conversation
 * observer, and contentModel also answers message lookups for getMessageDao. Many getters return
 * empty anonymous implementations whose behavior comes entirely from interface defaults.
 */
package app.chat.provider

import com.bytedance.im.core.internal.utils.CacheModel
import com.bytedance.im.core.internal.utils.MonitorModel
import com.bytedance.im.core.internal.utils.CacheApi
import com.bytedance.im.core.internal.utils.ConnectionManager
import com.bytedance.im.core.internal.utils.ImModules
import com.bytedance.im.core.internal.utils.InboxManager
import com.bytedance.im.core.internal.utils.MemoryCache
import com.bytedance.im.core.internal.utils.ObserverUtils
import com.bytedance.im.core.internal.utils.PendingConversations
import com.bytedance.im.core.internal.utils.PullIntervals
import com.bytedance.im.core.internal.utils.PullStates
import com.bytedance.im.core.internal.utils.PushManager
import com.bytedance.im.core.internal.utils.SpUtils
import com.bytedance.im.core.internal.utils.StateTracker
import com.bytedance.im.core.internal.utils.StrangerInterceptor
import com.bytedance.im.core.internal.utils.TaskExecutor
import com.bytedance.im.core.internal.utils.UnreadManager
import com.bytedance.im.core.model.ConversationListModel
import com.bytedance.im.core.model.ConversationModel
import com.bytedance.im.core.model.ReadModel
import com.bytedance.im.core.model.MessageSenderModel
import com.bytedance.im.core.model.MessageModel
import app.services2.ImServices
import app.services2.ImServicesImpl
import conversation.dao.ConversationDao
import fetcher.SocketCodec
import fetcher.DefaultRemoteFetcher
import fetcher.FetchLogger
import fetcher.RemoteFetcher
import im.center.IMHandlerCenter
import im.core.client.IMUseCaseClient
import im.core.client.ImClientCore
import message.DefaultMessageService
import message.MessageDraftModel
import message.MessageService
import member.ConversationMemberModelImpl
import observer.MessageObserver
import receivereport.ReceiveReporter
import report.MessageEventTracker
import requestqueue.DefaultRequestQueueManager
import requestqueue.RequestQueueManager
import settings.ImSettings
import settings.StoredImSettings
import sync.DefaultSyncManager
import sync.SyncManager

/**
 * Because Kotlin's default lazy mode locks on first access, two threads making the first call to
 * the same getter still get one shared instance.
 */
class ImModelFactory(private val clientContext: ImClientCore) : ImServiceProvider {
    /**
     * Built by IMUseCaseClient.create rather than a constructor. Returned by getUseCaseClient().
     */
    private val conversationCore: IMUseCaseClient by lazy {
        IMUseCaseClient.create(clientContext)
    }

    /**
     * Returned by getHandlerCenter().
     */
    private val settings by lazy { IMHandlerCenter(clientContext) }
    /**
     * This ConversationListModel backs both the conversation store and the conversation observer.
     */
    private val conversationListModel by lazy { ConversationListModel(clientContext) }
    private val messageModel by lazy { MessageModel(clientContext) }
    private val conversationModel by lazy { ConversationModel(clientContext) }
    private val conversationMemberModel by lazy { ConversationMemberModelImpl(clientContext) }

    private val readModel by lazy { ReadModel(clientContext) }
    private val messageSenderModel by lazy { MessageSenderModel(clientContext) }
    /**
     * Returned by getImServices() as ImServices.
     */
    private val contentModel by lazy { ImServicesImpl(clientContext) }

    private val messageDraftModel by lazy { MessageDraftModel(clientContext) }

    /**
     * Exposed only as the ImMonitor type through getMonitor().
     */
    private val monitorModel by lazy { MonitorModel(clientContext) }
    /**
     * Callers see this only through the CacheApi type returned by getCacheManager().
     */
    private val cacheModel by lazy { CacheModel(clientContext) }

    /**
     * Returned by getConversationDao(). The conversation DAO is built from clientContext, like the
     * models.
     */
    private val dbModel by lazy { ConversationDao(clientContext) }

    private val messageServiceModel by lazy { DefaultMessageService(clientContext) }
    /**
     * This is an empty object, so every callback uses MessageObserver's default bodies. The same
     * instance is returned by getMessageObserver() and is wrapped by observerUtilsModel, so both
     * see one observer.
     */
    private val messageObserverModel by lazy { object : MessageObserver {} }
    /**
     * The first call to getObserverUtils() also creates messageObserverModel if
     * getMessageObserver() has not done so yet.
     */
    private val observerUtilsModel by lazy { ObserverUtils(messageObserverModel) }
    /**
     * Built from the host's application context rather than from clientContext itself.
     */
    private val imSettingsModel by lazy { StoredImSettings(clientContext.host.applicationContext) }
    /**
     * Scoped by clientContext.businessId as well as the application context, so each business id
     * gets its own preferences helper.
     */
    private val preferencesModel by lazy { SpUtils(clientContext.host.applicationContext, clientContext.businessId) }
    private val syncManagerModel by lazy { DefaultSyncManager(clientContext) }
    /**
     * The logger and codec are created here for this fetcher alone and are not shared with any
     * other getter. The codec's size limit is read from config.maxPayloadBytes once, on first
     * access.
     */
    private val remoteFetcherModel by lazy {
        DefaultRemoteFetcher(clientContext, FetchLogger(clientContext), SocketCodec(clientContext.config.maxPayloadBytes))
    }
    private val requestQueueManagerModel by lazy { DefaultRequestQueueManager(clientContext) }
    private val modulesModel by lazy { ImModules() }
    private val pullStatesModel by lazy { PullStates() }
    private val pullIntervalsModel by lazy { PullIntervals() }
    private val receiveReporterModel by lazy { ReceiveReporter(clientContext) }
    private val strangerInterceptorModel by lazy { StrangerInterceptor() }
    private val pendingConversationsModel by lazy { PendingConversations() }
    private val messageEventTrackerModel by lazy { MessageEventTracker(clientContext) }
    private val connectionManagerModel by lazy { ConnectionManager(clientContext) }
    private val pushManagerModel by lazy { PushManager(clientContext) }
    private val taskExecutorModel by lazy { TaskExecutor(clientContext) }
    private val unreadManagerModel by lazy { UnreadManager() }
    private val memoryCacheModel by lazy { MemoryCache() }
    /**
     * The two inbox managers differ only in the boolean flag: true backs getInboxV3Manager() and
     * false backs getInboxManager(). They are separate instances, so this factory shares no state
     * between them.
     */
    private val inboxV3ManagerModel by lazy { InboxManager(clientContext, true) }
    private val inboxManagerModel by lazy { InboxManager(clientContext, false) }
    private val stateTrackerModel by lazy { StateTracker() }
    /**
     * Both overrides ignore their arguments, so removing a scene or marking a pull finished has no
     * effect through this object.
     */
    private val conversationQueryRequestModel by lazy {
        object : com.bytedance.im.core.internal.utils.ConversationQueryRequest {
            override fun removeScene(inboxType: Int) {}

            override fun setPullFinished(finished: Boolean) {}
        }
    }
    /**
     * Uses config.crashHandler when it is non-null, and otherwise an empty CrashHandler that
     * relies on its defaults. Because the result is cached, the config is read only on the first
     * call to getCrashReporter().
     */
    private val crashReporterModel by lazy { clientContext.config.crashHandler ?: object : monitor.CrashHandler {} }
    /**
     * From here on, each anonymous object implements an interface with no members of its own,
     * since no constructor is called on its supertype. Every one of those interfaces therefore
     * needs default bodies for all its members.
     */
    private val authStatusModel by lazy { object : auth.AuthStatus {} }
    /**
     * This is a plain instance from the class's no-argument constructor, not an anonymous
     * implementation.
     */
    private val consumerRequestParamModel by lazy { consumer.ConsumerRequestParam() }
    private val albumBtnSlotAssemModel by lazy { object : consumer.ChatroomAlbumBtnSlotAssem {} }
    private val completableResponseModel by lazy { object : com.bytedance.im.core.internal.utils.CompletableResponse {} }
    private val clientUtilsModel by lazy { object : com.bytedance.im.core.internal.utils.ClientUtils {} }
    private val sdkMessageFactoryModel by lazy { object : com.bytedance.im.core.model.SdkMessageFactory {} }
    private val operationStoreModel by lazy { object : store.OperationStore {} }
    private val chatStoreModel by lazy { object : store.ChatStore {} }
    private val stateStoreModel by lazy { object : store.StateStore {} }
    /**
     * Built from clientContext on first access, like the models above, and held for the life of
     * this factory.
     */
    private val initTaskManagerModel by lazy { com.bytedance.im.core.internal.utils.InitTaskManager(clientContext) }

    override fun getConversationStore(): com.bytedance.im.core.model.ConversationStore {
        return conversationListModel
    }

    override fun getConversationObserver(): observer.ConversationObserver {
        // The same object as getConversationStore(), so both types see one state.
        return conversationListModel
    }

    override fun getHandlerCenter(): IMHandlerCenter {
        return settings
    }

    override fun getMonitor(): monitor.ImMonitor {
        return monitorModel
    }

    override fun getUseCaseClient(): IMUseCaseClient {
        return conversationCore
    }

    override fun getConversationDao(): ConversationDao {
        return dbModel
    }

    override fun getMessageStore(): com.bytedance.im.core.model.MessageStore {
        return messageModel
    }

    override fun getConversationService(): conversation.ConversationService {
        return conversationModel
    }

    override fun getMemberStore(): com.bytedance.im.core.model.MemberStore {
        return conversationMemberModel
    }

    override fun getImServices(): ImServices {
        return contentModel
    }

    override fun getReadStatusStore(): com.bytedance.im.core.model.ReadStatusStore {
        return readModel
    }

    override fun getDraftStore(): com.bytedance.im.core.model.DraftStore {
        return messageDraftModel
    }

    override fun getCacheManager(): CacheApi {
        return cacheModel
    }

    override fun getMessageSender(): com.bytedance.im.core.model.MessageSender {
        return messageSenderModel
    }

    /**
     * Each getter from here down returns its cached lazy field, apart from getMessageDao.
     */
    override fun getMessageService(): MessageService = messageServiceModel

    override fun getMessageObserver(): MessageObserver = messageObserverModel

    override fun getObserverUtils(): ObserverUtils = observerUtilsModel

    override fun getSettings(): ImSettings = imSettingsModel

    override fun getPreferences(): SpUtils = preferencesModel

    override fun getSyncManager(): SyncManager = syncManagerModel

    override fun getRemoteFetcher(): RemoteFetcher = remoteFetcherModel

    override fun getRequestQueueManager(): RequestQueueManager = requestQueueManagerModel

    override fun getModules(): ImModules = modulesModel

    override fun getPullStates(): PullStates = pullStatesModel

    override fun getPullIntervals(): PullIntervals = pullIntervalsModel

    override fun getReceiveReporter(): ReceiveReporter = receiveReporterModel

    override fun getStrangerInterceptor(): StrangerInterceptor = strangerInterceptorModel

    override fun getPendingConversations(): PendingConversations = pendingConversationsModel

    override fun getMessageEventTracker(): MessageEventTracker = messageEventTrackerModel

    /**
     * Each call builds a new MessageDao whose lambda forwards a short id to contentModel's draft
     * service. contentModel is touched only when a lookup actually runs, not when the DAO is
     * created.
     */
    override fun getMessageDao(): dao.MessageDao = dao.MessageDao { id -> contentModel.container.draftService.getMessageByShortId(id) }

    /**
     * No conversation list query waits on the pulls here, so a finished pull has no scene to drop.
     */
    override fun getConversationQueryRequest(): com.bytedance.im.core.internal.utils.ConversationQueryRequest = conversationQueryRequestModel

    override fun getConnectionManager(): ConnectionManager = connectionManagerModel

    override fun getPushManager(): PushManager = pushManagerModel

    override fun getTaskExecutor(): TaskExecutor = taskExecutorModel

    override fun getUnreadManager(): UnreadManager = unreadManagerModel

    override fun getMemoryCache(): MemoryCache = memoryCacheModel

    /**
     * Backed by the InboxManager built with the flag set to true.
     */
    override fun getInboxV3Manager(): InboxManager = inboxV3ManagerModel

    /**
     * Backed by the InboxManager built with the flag set to false, which is a different instance
     * from the one getInboxV3Manager() returns.
     */
    override fun getInboxManager(): InboxManager = inboxManagerModel

    override fun getStateTracker(): StateTracker = stateTrackerModel

    /**
     * Returns the configured crash handler or the empty fallback, whichever was chosen on the
     * first call.
     */
    override fun getCrashReporter(): monitor.CrashHandler = crashReporterModel

    override fun getAuthStatus(): auth.AuthStatus = authStatusModel

    override fun getConsumerRequestParam(): consumer.ConsumerRequestParam = consumerRequestParamModel

    override fun getChatroomAlbumBtnSlotAssem(): consumer.ChatroomAlbumBtnSlotAssem = albumBtnSlotAssemModel

    override fun getCompletableResponse(): com.bytedance.im.core.internal.utils.CompletableResponse = completableResponseModel

    override fun getClientUtils(): com.bytedance.im.core.internal.utils.ClientUtils = clientUtilsModel

    override fun getSdkMessageFactory(): com.bytedance.im.core.model.SdkMessageFactory = sdkMessageFactoryModel

    /**
     * The three store getters return separate empty objects, so operation, chat and state stores
     * share no instance.
     */
    override fun getOperationStore(): store.OperationStore = operationStoreModel

    override fun getChatStore(): store.ChatStore = chatStoreModel

    override fun getStateStore(): store.StateStore = stateStoreModel

    /**
     * Returns the single InitTaskManager for this client. Repeated calls get the same instance.
     */
    override fun getInitTaskManager(): com.bytedance.im.core.internal.utils.InitTaskManager = initTaskManagerModel
}
