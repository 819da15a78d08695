/*
 * Keeps the conversation-list data for each SessionPage and pushes it to page observers and item
 * updaters. Data comes in two ways. Content changes from the batch, single and message data
 * sources arrive through page and session callbacks. Per-item updates from the list controllers
 * arrive as operations, which are queued by session id and applied to the cached items.
 * Single-item changes and item updates are debounced by a delay taken from settings, held in
 * pending maps and flushed by one job per pipeline at a time. A page gets data only after
 * observeSessionSource has put it into sessionSources, and the lazy processors are wired only when
 * the first ready batch is merged.
 */
package chat.session2

import agent.AgentLauncher
import agent.AgentLauncherImpl
import im.client2.ImClient
import com.bytedance.im.core.proto.BusinessID
import chatfeature.InboxSession
import config.U16SettingsEvent
import data.SessionMediator
import data.SessionObserver
import data.SessionStateObserver
import app.session4.SessionActorDispatcher
import org.greenrobot.eventbus.EventBus as EventCenter
import org.greenrobot.eventbus.Subscribe as EventHandler
import inbox.InboxManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.snail.session.SessionItemCallback
import app.snail.session.SessionLifecycle
import app.snail.session.SessionListController
import app.snail.session.SessionPageListener
import app.snail.session.SessionPageObserver
import app.snail.session.SessionState
import log.SessionLog
import im.chatlist.sessionusers.SessionMapperHub
import app.im.session2.ConversationItem
import app.im.session2.SessionPage
import datasource.SessionStateEvent as ISessionBatchUpdateOperation
import datasource.SessionListEvent as ISessionSingleUpdateOperation
import operation.ISessionUpdateOperation
import datasource.DataSourceOperation as ISourceDataBatchUpdateOperation
import datasource.DataSourceListener as ISourceDataSingleUpdateOperation
import processor.MediatorProcessor
import app.conversation.ConversationQuery
import app.im.config.DMSessionLoadSettings
import app.im.config.ReadReceiptRevampConfig
import source.BatchOperation
import chatlist.datasource.TiktokMessageDataSource as MessageDataSource
import source.SingleOperation
import unreadinfo.UnreadInfoProcessor
import updater.FallbackAgentLauncher
import updater.SessionSourceUpdater
import updater.SessionStatsFactory
import updater.SessionUpdateOperation
import im.util.IMLog
import im.util.SessionIdHolder

/**
 * Built only through the companion. In init the default collaborators are registered as listeners,
 * so each of the five can send callbacks back into this mediator.
 */
class SessionDataMediator private constructor(
    private val batchOperation: BatchOperation = BatchOperation(),
    private val singleOperation: SingleOperation = SingleOperation(),
    private val sourceOperation: MessageDataSource = MessageDataSource(),
    private val sessionUpdateOperation: SessionUpdateOperation = SessionUpdateOperation(),
    private val sessionSourceUpdater: SessionSourceUpdater = SessionSourceUpdater()
) : SessionMediator, SessionLifecycle {

    /**
     * Non-null while a debounced flush of pendingOperations is scheduled.
     * loadPendingSessionUpdateOperation starts a job only when this is null, and the job sets it
     * back to null when it finishes.
     */
    private var sessionUpdateJob: Job? = null
    /**
     * Plays the same role as sessionUpdateJob, for pendingSourceOperations and
     * fireSourceDataSingleUpdateOperation.
     */
    private var sourceDataJob: Job? = null
    /**
     * Set once, when the first decorated source reports ready, so initLazyProcessors runs a single
     * time.
     */
    private var sourceDataInit = false

    /**
     * Chosen on first access from the read-receipt flag. It joins the pipelines only through
     * initLazyProcessors.
     */
    private val agentLauncher: AgentLauncher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        if (ReadReceiptRevampConfig.INSTANCE.isEnabled()) AgentLauncherImpl() else FallbackAgentLauncher()
    }

    private val mediatorProcessor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MediatorProcessor() }
    /**
     * Holds the SessionStateObserver registrations for each page. The mediator only forwards add,
     * remove and clear to it.
     */
    private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UnreadInfoProcessor() }
    /**
     * Created when init adds it to updateProcessors, so from then on it receives the same
     * lifecycle calls as the other processors.
     */
    private val statsFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SessionStatsFactory() }

    companion object {
        private const val TAG = "SessionRefactor-SessionDataMediator"

        /**
         * Lazy synchronized singleton. getInstance and getInboxSession both return this same
         * object.
         */
        @get:JvmName("lazyInstance")
        private val instance: SessionDataMediator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SessionDataMediator()
        }

        fun getInstance(): SessionDataMediator {
            return instance
        }

        /** The inbox's session source that the chat list module hands out: the one mediator. */
        fun getInboxSession(): InboxSession {
            return instance
        }
    }

    /**
     * Latest cached data for each page. observeSessionSource adds a page and
     * stopObserveSessionSource removes it. Both flush jobs and the batch handler work only on
     * pages found here.
     */
    private val sessionSources = ConcurrentHashMap<SessionPage, SessionSourceData>()

    /**
     * Sources of content changes. Each gets page and session callbacks in init, and each receives
     * refresh, shown and hidden notices.
     */
    private val singleUpdateListeners: MutableList<SessionPageListener> =
        CopyOnWriteArrayList<SessionPageListener>()
    /**
     * Controllers that emit per-item update operations and also receive the flattened list of all
     * sessions.
     */
    private val sourceDataListeners: MutableList<SessionListController> =
        CopyOnWriteArrayList<SessionListController>()
    /**
     * Receive each page's lists during a merge and each created or updated item. The list stays
     * empty until initLazyProcessors fills it.
     */
    private val sourceDataUpdaters: MutableList<SessionItemCallback> =
        CopyOnWriteArrayList<SessionItemCallback>()
    /**
     * Told when a page is attached or detached. batchOperation is the only one registered.
     */
    private val batchUpdateListeners: MutableList<SessionPageObserver> =
        CopyOnWriteArrayList<SessionPageObserver>()

    /**
     * These processors receive every lifecycle call the mediator gets.
     */
    private val updateProcessors: MutableList<SessionLifecycle> =
        CopyOnWriteArrayList<SessionLifecycle>()
    /**
     * Filled by initLazyProcessors. These processors receive onStop and onResume here, but onStart
     * and onPause only once, at the moment they are added.
     */
    private val lazyProcessors: MutableList<SessionLifecycle> =
        CopyOnWriteArrayList<SessionLifecycle>()

    /**
     * Holds one decorated observer per page. Registering again for the same page replaces the
     * earlier observer.
     */
    private val sessionObservers: MutableMap<SessionPage, SessionObserver> =
        ConcurrentHashMap<SessionPage, SessionObserver>()

    /**
     * Raw observers get the data after item-change flushes and batch merges. They are not told
     * about resets or item-update flushes.
     */
    private val rawDataObservers: MutableMap<SessionPage, SessionObserver> =
        ConcurrentHashMap<SessionPage, SessionObserver>()

    // sessionId -> (operation key -> pending operation)
    private val pendingOperations = LinkedHashMap<String, MutableMap<String, ISessionUpdateOperation>>()
    /**
     * Maps operationKey to the latest single-item change waiting for the next source flush. Within
     * one window, a later change with the same key overwrites the earlier one.
     */
    private val pendingSourceOperations = LinkedHashMap<String, ISourceDataSingleUpdateOperation>()

    val actorDispatcher: SessionActorDispatcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SessionActorDispatcher()
    }

    /**
     * The two callback loops close the cycle. List controllers report item updates, which go to
     * the per-session pending queue. Data sources report page and item changes, which go to the
     * source pipeline.
     */
    init {
        singleUpdateListeners.add(batchOperation)
        singleUpdateListeners.add(singleOperation)
        singleUpdateListeners.add(sourceOperation)

        batchUpdateListeners.add(batchOperation)

        sourceDataListeners.add(sessionUpdateOperation)
        sourceDataListeners.add(sessionSourceUpdater)

        updateProcessors.add(batchOperation)
        updateProcessors.add(sessionUpdateOperation)
        updateProcessors.add(singleOperation)
        updateProcessors.add(sourceOperation)
        updateProcessors.add(sessionSourceUpdater)
        updateProcessors.add(statsFactory)

        sourceDataListeners.forEach {
            it.setListCallback(::handleSessionSingleUpdateOperationCallback)
            it.setStateCallback(::handleSessionBatchUpdateOperationCallback)
        }
        singleUpdateListeners.forEach {
            it.setPageCallback(::handleSourceDataBatchUpdateOperationCallback)
            it.setSessionCallback(::handleSourceDataSingleUpdateOperationCallback)
        }
    }

    private fun isInboxEnabled(): Boolean = InboxManager.get().isInboxEnabled()

    /**
     * Read on every flush, so a changed setting takes effect from the next debounce window.
     */
    private fun readDelayMillis(): Long = DMSessionLoadSettings.INSTANCE.settings.sessionDataMediatorDebounceTimeMs

    /**
     * Runs once the first ready data exists. It adds the agent launcher as both updater and
     * listener, and adds sessionSourceUpdater to the item updaters.
     */
    private fun initLazyProcessors() {
        SessionLog.info(TAG, "initLazyProcessors")
        lazyProcessors.add(agentLauncher)

        // Each lazy processor gets onStart and then onPause right away, because the mediator
        // forwards those two calls only to updateProcessors.
        lazyProcessors.forEach {
            it.onStart()
            it.onPause()
        }

        sourceDataUpdaters.add(agentLauncher)
        sourceDataListeners.add(agentLauncher)
        sourceDataUpdaters.add(sessionSourceUpdater)
        // Callbacks are set again on every listener, including the two already set in init, so the
        // newly added agent launcher can also report item updates.
        sourceDataListeners.forEach {
            it.setListCallback(::handleSessionSingleUpdateOperationCallback)
            it.setStateCallback(::handleSessionBatchUpdateOperationCallback)
        }
    }

    fun isDataReady() = singleOperation.isReady()

    /**
     * Replaces any earlier raw observer for the page. The change is deferred through launchOnWork.
     */
    fun addRawDataObserver(observer: SessionObserver, sessionPage: SessionPage) {
        launchOnWork {
            rawDataObservers[sessionPage] = observer
        }
    }

    /**
     * Registers the decorated observer and resets the page's cache to an empty SessionSourceData,
     * then tells batchOperation the page is attached. Data produced for the page therefore starts
     * from a fresh entry.
     */
    fun observeSessionSource(
        observer: SessionObserver,
        sessionPage: SessionPage
    ) {
        launchOnWork {
            SessionLog.info(TAG, "observeSessionSource:$sessionPage")
            sessionObservers[sessionPage] = observer
            sessionSources[sessionPage] = SessionSourceData()
            batchUpdateListeners.forEach {
                it.onPageAttached(sessionPage)
            }
        }
    }

    /**
     * Unread-state observers bypass both data pipelines. UnreadInfoProcessor keeps them per page.
     */
    fun addSessionObserver(observer: SessionStateObserver, sessionPage: SessionPage) {
        helper.addObserver(sessionPage, observer)
    }

    fun removeSessionObserver(observer: SessionStateObserver, sessionPage: SessionPage) {
        helper.removeObserver(sessionPage, observer)
    }

    fun clearSessionState(sessionPage: SessionPage) {
        helper.clear(sessionPage)
    }

    /**
     * Removes the page from the cache, so later flushes and batch updates skip it, and then tells
     * batchOperation the page is detached.
     */
    fun stopObserveSessionSource(sessionPage: SessionPage) {
        launchOnWork {
            SessionLog.info(TAG, "stopObserveSessionSource: $sessionPage")
            sessionObservers.remove(sessionPage)
            sessionSources.remove(sessionPage)
            batchUpdateListeners.forEach {
                it.onPageDetached(sessionPage)
            }
        }
    }

    fun removeRawDataObserver(sessionPage: SessionPage) {
        launchOnWork {
            rawDataObservers.remove(sessionPage)
        }
    }

    /**
     * These three methods forward page refresh, shown and hidden events to every data source.
     */
    fun notifyUpdatersSessionChanged(sessionPage: SessionPage) {
        launchOnWork {
            singleUpdateListeners.forEach {
                it.refresh(sessionPage)
            }
        }
    }

    fun notifyUpdatersSessionAttached(sessionPage: SessionPage) {
        launchOnWork {
            singleUpdateListeners.forEach {
                it.onPageShown(sessionPage)
            }
        }
    }

    fun notifyUpdatersSessionDetached(sessionPage: SessionPage) {
        launchOnWork {
            singleUpdateListeners.forEach {
                it.onPageHidden(sessionPage)
            }
        }
    }

    /**
     * Looks first in cached pages of the same business, then asks the IM client. Because T is
     * erased, both casts go unchecked, so the caller must ask for the type the item actually has.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ConversationItem> getConversation(sessionId: String?, bizId: BusinessID): T? {
        try {
            // A null or blank id returns null without touching the cache or the client.
            if (sessionId.isNullOrBlank()) {
                return null
            }
            // Returns the first item whose sessionKey matches, scanning pages and then types in
            // iteration order.
            sessionSources.forEach { (page, source) ->
                if (page.businessId == bizId) {
                    source.sessionsByType.entries.forEach {
                        val ret = it.value.firstOrNull { value -> value.sessionKey == sessionId }
                        if (ret != null) return ret as T
                    }
                }
            }
            // getConversation is tried before findConversation. If both return null the method
            // returns null; otherwise the result is mapped to a ConversationItem for that
            // business.
            val conversation = ImClient.companion.forBusiness(bizId).getConversation(sessionId)
                ?: ImClient.companion.forBusiness(bizId).findConversation(sessionId)
                ?: return null
            return SessionMapperHub.convert(conversation, bizId) as? T
        } catch (e: Exception) {
            SessionLog.error(TAG, e)
            return null
        }
    }

    /**
     * Starts every update processor, notifies InboxManager and registers with EventBus, so
     * updateU16Settings receives events from this point on.
     */
    override fun onStart() {
        launchOnWork {
            SessionLog.timeline().begin("first serial")
            SessionLog.timeline().begin("session data mediator hire")
            SessionLog.timeline().end("first serial")
            SessionLog.info(TAG, "hire")

            updateProcessors.forEach { it.onStart() }

            InboxManager.get().onHire()

            EventCenter.getDefault().register(this)

            SessionLog.timeline().end("session data mediator hire")
        }
    }

    /**
     * Forwards onPause to the update processors only. The lazy processors received theirs when
     * they were added.
     */
    override fun onPause() {
        launchOnWork {
            SessionLog.info(TAG, "startWorking")
            updateProcessors.forEach { it.onPause() }
        }
    }

    /**
     * Forwards onStop to both processor lists.
     */
    override fun onStop() {
        launchOnWork {
            SessionLog.info(TAG, "doAtTakeABreak")
            updateProcessors.forEach { it.onStop() }
            lazyProcessors.forEach { it.onStop() }
        }
    }

    /**
     * Forwards onResume to both lists, stops EventBus delivery, resets every cached page to empty
     * data and pushes the resulting flattened list to the list controllers.
     */
    override fun onResume() {
        launchOnWork {
            SessionLog.info(TAG, "doAtFinishWorking")
            updateProcessors.forEach { it.onResume() }
            lazyProcessors.forEach { it.onResume() }
            EventCenter.getDefault().unregister(this)
            InboxManager.get().onFinishWorking()
            // Each observed page stays registered, but its cache is replaced by an empty
            // SessionSourceData. Observers hear about this only if that empty data reports ready.
            sessionSources.keys.forEach {
                notifyDecoratedObservers(SessionSourceData(), it)
            }
            notifyUpdatersTheLatestData()
        }
    }

    fun updateSessionQuery(
        sessionPage: SessionPage,
        minVal: Long,
        maxVal: Int,
        query: ConversationQuery,
        needInsert: Boolean
    ) {
        batchOperation.updateSessionQuery(sessionPage, minVal, maxVal, query, needInsert)
    }

    /**
     * Hands each type's list to every eligible updater and returns a copy holding the same lists.
     * Updaters whose state2 is INBOX are skipped while the inbox is disabled.
     */
    private fun mergeSessionSource(
        pageKey: SessionPage,
        source: SessionSourceData
    ): SessionSourceData = source.sessionsByType.map {
        SessionLog.debug(TAG, "type: ${it.key} : ${it.value.size}")
        // Until initLazyProcessors runs, this list is empty and the merge only copies.
        sourceDataUpdaters.forEach { pageObserver ->
            if (pageObserver.state2 == SessionState.INBOX && !isInboxEnabled()) {
                SessionLog.debug(TAG, "not in inbox ${pageObserver.pageName}")
            } else {
                SessionLog.timeline().begin(pageObserver.pageName)
                pageObserver.onSessionListUpdated(pageKey, it.value)
                SessionLog.timeline().end(pageObserver.pageName)
            }
        }
        it.key to it.value
    }.toMap().run {
        source.copy(sessionsByType = this)
    }

    /**
     * Waits one debounce window, applies all pending per-session operations to every cached page
     * and notifies the decorated observers. Example: with a 300 ms setting, operations queued at
     * 0, 100 and 250 ms are all applied by the one job started at 0.
     */
    private fun fireSessionUpdateOperation(): Job {
        return launchWithJob {
            delay(readDelayMillis())
            tracker(null).onSessionUpdateStart()
            SessionLog.debug(TAG, "firePendingOperation: ${pendingOperations.size}")
            sessionSources.forEach { (key, value) ->
                val ret = buildNewSessionSource(key, value, pendingOperations)
                notifyDecoratedObservers(ret, key)
            }
            SessionLog.debug(TAG, "clear size: ${pendingOperations.size}")
            // Both the inner maps and the outer map are cleared. The job field is then reset, so
            // the next operation schedules a fresh window.
            pendingOperations.values.forEach {
                it.clear()
            }
            pendingOperations.clear()
            sessionUpdateJob = null
            tracker(null).onSessionUpdateEnd()
        }
    }

    /**
     * Queues an operation under its session id, keyed by class name plus key(). A later operation
     * of the same class and key for that session replaces the earlier one, while operations of
     * different classes are kept side by side.
     */
    private fun loadPendingSessionUpdateOperation(
        sessionId: String,
        operation: ISessionUpdateOperation
    ) {
        if (!pendingOperations.containsKey(sessionId)) {
            pendingOperations[sessionId] = ConcurrentHashMap()
        }
        IMLog.info(
            TAG,
            "loadPendingSessionUpdateOperation sessionId = $sessionId key = ${operation.javaClass}_${operation.key()}"
        )
        // Example: two operations of one class, both with key() returning "a" for session s1,
        // leave a single entry holding the second one. An operation of another class with key "a"
        // is added next to it.
        pendingOperations[sessionId]?.put("${operation.javaClass}_${operation.key()}", operation)
        // Only the first operation of a window starts the job. Later ones just join the map.
        if (sessionUpdateJob == null) {
            sessionUpdateJob = fireSessionUpdateOperation()
        }
    }

    /**
     * Applies the pending operations to matching items of each type and returns a copy. Session
     * ids that the page does not hold are ignored.
     */
    private fun buildNewSessionSource(
        sessionPage: SessionPage,
        source: SessionSourceData,
        map: Map<String, Map<String, ISessionUpdateOperation>>
    ): SessionSourceData {
        SessionLog.info(TAG, "buildNewSessionSource : $source")
        val updatedMap = source.sessionsByType.map {
            // Keying by sessionKey leaves one item per key: the last one in the list, kept at the
            // position where that key first appeared.
            it.key to it.value.map { session -> session.sessionKey to session }.toMap()
                .let { sessionMap ->
                    sessionMap.toMutableMap().apply {
                        map.forEach { operations ->
                            get(operations.key)?.let { session ->
                                IMLog.info(
                                    TAG,
                                    "updateSessionSourceWithPendingOperation sessionId = ${operations.key} session.bizId = ${session.businessId} size = ${operations.value.size}"
                                )
                                operations.value.values.forEach { operation ->
                                    IMLog.info(
                                        TAG,
                                        "updateSessionSourceWithPendingOperation sessionId = ${operations.key} session.bizId = ${session.businessId} key = ${operation.key()}"
                                    )
                                    // The return value is not used, so an operation has effect
                                    // only through what applyTo does to the item itself.
                                    operation.applyTo(session)
                                }
                            }
                        }
                    }
                }
                .values.toList()
        }.toMap()
        return source.copy(sessionsByType = updatedMap)
    }

    /**
     * A batch operation is queued once for each affected session id, as the same object under each
     * id.
     */
    private fun handleSessionBatchUpdateOperationCallback(operation: ISessionBatchUpdateOperation) {
        launchOnSingle {
            SessionLog.info(TAG, "handleSessionBatchOperationCallback: ${operation.description()}")
            operation.sessionIds().forEach {
                loadPendingSessionUpdateOperation(it, operation)
            }
        }
    }

    /**
     * Queues an operation for one session. Merging of duplicates and the debounce happen in
     * loadPendingSessionUpdateOperation.
     */
    private fun handleSessionSingleUpdateOperationCallback(operation: ISessionSingleUpdateOperation) {
        launchOnSingle {
            SessionLog.info(TAG, "handleSessionSingleOperationCallback: ${operation.description()}")
            loadPendingSessionUpdateOperation(operation.sessionId(), operation)
        }
    }

    /**
     * Runs on the caller's thread, not through launchOnSingle. If the operation's page is null, it
     * is applied to every cached page. An unknown page is logged and the operation is dropped.
     */
    private fun handleSourceDataBatchUpdateOperationCallback(operation: ISourceDataBatchUpdateOperation) {
        tracker(null).onBatchUpdateStart()
        SessionLog.info(
            TAG,
            "handleSourceDataBatchUpdateOperationCallback: ${operation.name} ${operation.session}"
        )
        val pageKey = operation.session
        if (pageKey == null) {
            sessionSources.forEach { (key, value) ->
                updateSourceData(operation, key, value)
            }
        } else {
            val sourceData = sessionSources[pageKey]
            if (sourceData == null) {
                SessionLog.warn(TAG, "miss the session page:$pageKey")
                return
            }
            SessionLog.info(TAG, "target session page : $pageKey")
            updateSourceData(operation, pageKey, sourceData)
        }
    }

    /**
     * Decorates the cached data with the operation and wires the lazy processors on the first
     * ready result. It then merges through the updaters and notifies the list controllers, the
     * decorated observers and the raw observers.
     */
    private fun updateSourceData(
        operation: ISourceDataBatchUpdateOperation,
        sessionPage: SessionPage,
        source: SessionSourceData
    ) {
        val decorated = operation.withSessionData(source)
        if (!sourceDataInit && decorated.isReady) {
            initLazyProcessors()
            sourceDataInit = true
        }
        tracker(sessionPage).onMergeStart()
        val sessionSource = mergeSessionSource(sessionPage, decorated)
        tracker(sessionPage).onMergeEnd()
        SessionLog.debug(
            TAG,
            "handleSourceDataBatchUpdateOperationCallback after decorate : $sessionSource"
        )
        notifyUpdatersTheLatestData()
        notifyDecoratedObservers(sessionSource, sessionPage)
        notifyRawSessionObservers(sessionSource, sessionPage)
        tracker(null).onBatchUpdateEnd()
    }

    /**
     * Item changes are keyed by operationKey and flushed together by one delayed job, the same way
     * item updates are.
     */
    private fun handleSourceDataSingleUpdateOperationCallback(operation: ISourceDataSingleUpdateOperation) {
        launchOnSingle {
            SessionLog.debug(
                TAG,
                "handleSourceDataSingleUpdateOperationCallback: ${operation.session().sessionKey}"
            )
            pendingSourceOperations[operation.operationKey()] = operation
            if (sourceDataJob == null) {
                sourceDataJob = fireSourceDataSingleUpdateOperation()
            }
        }
    }

    /**
     * After the debounce delay, rebuilds each cached page as type -> key -> item maps and applies
     * every pending change whose business id matches the page. Observers are notified only for
     * pages that changed.
     */
    private fun fireSourceDataSingleUpdateOperation(): Job {
        return launchWithJob {
            SessionLog.debug(TAG, "sourceDataJob loading start")
            delay(readDelayMillis())
            SessionLog.debug(TAG, "sourceDataJob loading finish")
            tracker(null).onSingleUpdateStart()
            sessionSources.forEach { (sessionPage, sessionSource) ->
                SessionLog.debug(TAG, "sessionPage: $sessionPage:${sessionSource.debugInfo}")
                // Mutable copies let the changes be applied without touching the cached lists
                // until the new copy is stored.
                val sessionItems =
                    sessionSource.sessionsByType.map { entry ->
                        entry.key to entry.value.map { session -> session.sessionKey to session }
                            .toMap()
                            .toMutableMap()
                    }
                        .toMap()
                        .toMutableMap()
                var sessionChanged = false
                // A type the page has no entry for starts as an empty map.
                pendingSourceOperations.values.forEach { operation ->
                    val sessionItem = sessionItems[operation.sessionType()] ?: mutableMapOf()
                    val session = operation.session()
                    // Changes for another business are skipped for this page.
                    if (session.businessId == sessionPage.businessId) {
                        SessionLog.info(TAG, "handleSessionSourceSingleOperation : ${operation.type()}")
                    } else {
                        SessionLog.info(TAG, "handleSessionSourceSingleOperation biz id is invalid")
                        return@forEach
                    }
                    when (operation.type()) {
                        // CREATE adds the item only when the page filter accepts it, after telling
                        // the eligible updaters.
                        ISourceDataSingleUpdateOperation.Type.CREATE -> {
                            if (sessionPage.filter(operation.session())) {
                                sourceDataUpdaters.forEach {
                                    if (it.state2 == SessionState.INBOX && !isInboxEnabled()) {
                                        return@forEach
                                    }
                                    it.onSessionItemChanged(sessionPage, session)
                                }
                                sessionItem[session.sessionKey] = session
                                sessionChanged = true
                            } else {
                                return@forEach
                            }
                        }

                        // UPDATE inserts or replaces the item when the filter accepts it. If the
                        // filter now rejects an item the page holds, the item is removed, so an
                        // item that no longer fits a page drops out of its list.
                        ISourceDataSingleUpdateOperation.Type.UPDATE -> {
                            val updatedSession = operation.session()
                            if (sessionPage.filter(updatedSession)) {
                                SessionLog.debug(
                                    TAG,
                                    "${updatedSession.sessionKey} session in page: $sessionPage"
                                )
                                sourceDataUpdaters.forEach {
                                    if (it.state2 == SessionState.INBOX && !isInboxEnabled()) {
                                        return@forEach
                                    }
                                    it.onSessionItemChanged(sessionPage, updatedSession)
                                }
                                sessionItem[session.sessionKey] = updatedSession
                                sessionChanged = true
                            } else if (sessionItem.containsKey(session.sessionKey)) {
                                SessionLog.debug(
                                    TAG,
                                    "${updatedSession.sessionKey} session not in page $sessionPage"
                                )
                                sessionItem.remove(session.sessionKey)
                                sessionChanged = true
                            }
                        }

                        // DELETE ignores the filter and counts as a change only if the key was
                        // present.
                        ISourceDataSingleUpdateOperation.Type.DELETE -> {
                            sessionItem.remove(session.sessionKey)?.run {
                                sessionChanged = true
                            }
                        }
                    }
                    // The map is stored back, so a type first seen in this pass becomes part of
                    // the page's data.
                    sessionItems[operation.sessionType()] = sessionItem
                }
                // Unchanged pages keep their cache, and their observers hear nothing.
                if (sessionChanged) {
                    val newSessions = sessionItems.map {
                        it.key to it.value.values.toList()
                    }.toMap()
                    val source = sessionSource.copy(sessionsByType = newSessions)
                    notifyDecoratedObservers(source, sessionPage)
                    notifyRawSessionObservers(source, sessionPage)
                }
            }

            // List controllers are told once per flush, after all pages have been processed.
            notifyUpdatersTheLatestData()

            SessionLog.debug(TAG, "sourceDataJob before clear")
            pendingSourceOperations.clear()
            sourceDataJob = null
            tracker(null).onSingleUpdateEnd()
        }
    }

    /**
     * Stores the data even when it is not ready, but calls the page's observer only for ready
     * data.
     */
    private fun notifyDecoratedObservers(source: SessionSourceData, sessionPage: SessionPage) {
        sessionSources[sessionPage] = source
        if (!source.isReady) return
        val sessionObserver = sessionObservers[sessionPage]
        sessionObserver?.onSessionSourceChanged(source, sessionPage)
        SessionLog.debug(TAG, "after decorate: $source ${sessionPage.pageName}")
    }

    /**
     * Does not touch the cache. Only ready data reaches the raw observer.
     */
    private fun notifyRawSessionObservers(source: SessionSourceData, sessionPage: SessionPage) {
        if (!source.isReady) return
        rawDataObservers[sessionPage]?.onSessionSourceChanged(source, sessionPage)
        SessionLog.debug(TAG, "notifyRawDataToObservers")
    }

    /**
     * Flattens every page's allSessions into one list, so an item held by two pages appears twice.
     * The list goes to each controller except INBOX ones while the inbox is disabled.
     */
    private fun notifyUpdatersTheLatestData() {
        launchOnSingle {
            val sessions = mutableListOf<ConversationItem>()
            sessionSources.values.forEach { value ->
                sessions.addAll(value.allSessions)
            }
            sourceDataListeners.forEach {
                if (it.state == SessionState.INBOX && !isInboxEnabled())
                    return@forEach
                it.onSessionsUpdated(sessions)
            }
        }
    }

    // Page-scoped tracker when a page is given, otherwise the global one.
    private fun tracker(sessionPage: SessionPage?) = if (sessionPage != null) {
        SessionLog.tracker(SessionLog.timelineOf(sessionPage))
    } else {
        SessionLog.tracker(SessionLog.timeline())
    }

    /**
     * Delivered by EventBus between onStart and onResume. If SessionIdHolder is enabled, every
     * cached page gets a hidden notice. Otherwise each page is reset to empty data and the
     * flattened list is pushed again.
     */
    @EventHandler
    fun updateU16Settings(@Suppress("UNUSED_PARAMETER") events: U16SettingsEvent?) {
        launchOnSingle {
            SessionLog.info(TAG, "updateU16Settings")
            if (SessionIdHolder.isEnabled()) {
                sessionSources.keys.forEach { sessionPage ->
                    notifyUpdatersSessionDetached(sessionPage)
                }
            } else {
                sessionSources.keys.forEach { sessionPage ->
                    notifyDecoratedObservers(SessionSourceData(), sessionPage)
                }
                notifyUpdatersTheLatestData()
            }
        }
    }
}
