/*
 * Collects read-receipt positions from two sources, server pushes and explicit fetch requests, and
 * feeds both into one shared cache. Pushes from other users are wrapped in a push handler and
 * submitted to a serial executor. Fetch requests either run at once or pass through shared flows,
 * whose collectors run them one after another on the batch and single-fetch dispatchers. Fetch
 * results are wrapped in a converter and go to the same executor, whose mutex runs each
 * build-and-update step on the cache one at a time. The executor and fetcher are built lazily, so
 * the fetcher's collectors start only when the first fetch is requested.
 */
package app.readreceipt

import com.bytedance.im.core.model.ConversationReadListener
import com.bytedance.im.core.model.IMError
import com.bytedance.im.core.proto.ConversationParticipantReadIndex
import com.bytedance.im.core.proto.ParticipantReadIndex
import dispatchers.AppDispatchers
import im.callback.Listener
import im.core.client.ImClientCore
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.readindex.ParticipantReadIndexConverter
import app.readindex.PushReadIndexHandler
import app.readindex.ReadIndexHandler
import im.readindex.ParticipantsReadIndexV3Fetcher
import im.readindex.ReadIndexFacade
import store2.AppScope

/**
 * 已读回执数据源
 */
class ReadReceiptDataSource(
    val cache: ReadReceiptDataCache,
    val clientContext: ImClientCore
) : ConversationReadListener {

    /**
     * 串行执行数据处理逻辑
     */
    private val executor by lazy {
        // One instance is shared by pushes and fetch results, so a single mutex orders every cache
        // update from both sources.
        ReadReceiptDataProcessorExecutor(cache, clientContext)
    }

    /**
     * 拉取逻辑
     */
    private val fetcher by lazy {
        // Creating the fetcher runs its init, which starts the flow collectors; this first happens
        // on the first call to either fetch.
        ReadReceiptFetcher(executor, clientContext)
    }

    init {
        // Registered from construction, so pushes reach onConversationRead even before any fetch
        // has been made.
        clientContext.services.observerUtils.addConversationReadListener(this)
    }

    /**
     * 接收服务端推送的已读回执信息
     */
    override fun onConversationRead(
        conversationId: String,
        userId: Long,
        read: Long,
        readTime: Long,
    ) {
        // Only other participants' read positions are written to the cache.
        if (userId == clientContext.host.uid) {
            // 忽略自己的已读回执推送
            return
        }

        // Returns immediately; the handler runs later in a coroutine under the executor's lock.
        executor.submit(
            PushReadIndexHandler(clientContext),
            PushReadIndexHandler.PushReadIndexData(userId, readTime, conversationId, read)
        )
    }


    /**
     * 拉取已读回执信息
     */
    fun fetch(convIds: List<String>, from: String?, needUpdate: Boolean) {
        fetcher.fetch(convIds, from, needUpdate)
    }

    fun fetch(conversationId: String, from: String?, needUpdate: Boolean) {
        fetcher.fetch(conversationId, from, needUpdate)
    }

    /**
     * 控制拉取逻辑，是否需要缓冲拉取
     */
    private class ReadReceiptFetcher(
        private val processor: ReadReceiptDataProcessorExecutor,
        val clientContext: ImClientCore
    ) {

        /**
         * With default settings the flow has no replay or buffer, so a value emitted while no
         * collector is subscribed is dropped, and emit suspends until the collector takes the
         * value.
         */
        private val batchFlow by lazy { MutableSharedFlow<Pair<List<String>, String?>>() }

        private val fetchFlow by lazy { MutableSharedFlow<Pair<String, String?>>() }

        init {
            // UNDISPATCHED runs the coroutine on the current thread up to its first suspension
            // inside collect, so the subscription exists before init returns and no later emit
            // finds the flow without a collector.
            AppScope.getScope().launch(AppDispatchers.batchFetchDispatcher(), CoroutineStart.UNDISPATCHED) {
                batchFlow.collect {
                    realBatchFetch(it)
                }
            }

            AppScope.getScope().launch(AppDispatchers.fetchDispatcher(), CoroutineStart.UNDISPATCHED) {
                fetchFlow.collect {
                    realFetch(it)
                }
            }
        }

        /**
         * 进行数据拉取
         * @param needUpdate 当 needUpdate 为 true 时，表示不需要合并拉取请求
         */
        fun fetch(convIds: List<String>, from: String?, needUpdate: Boolean) {
            // needUpdate true skips the flow and starts the request on the caller's thread.
            if (needUpdate) {
                realBatchFetch(convIds to from)
            } else {
                // emit suspends, so it runs in its own coroutine and fetch returns without waiting
                // for the collector.
                AppScope.getScope().launch {
                    batchFlow.emit(convIds to from)
                    clientContext.logger.debug(
                        "ReadReceiptFetcher",
                        "batch fetch, from: $from, forceFetch: $needUpdate"
                    )
                }
            }
        }

        /**
         * Single-conversation variant with the same immediate-or-queued split as the batch
         * version.
         */
        fun fetch(conversationId: String, from: String?, needUpdate: Boolean) {
            if (needUpdate) {
                realFetch(conversationId to from)
            } else {
                AppScope.getScope().launch {
                    fetchFlow.emit(conversationId to from)
                    clientContext.logger.debug(
                        "ReadReceiptFetcher",
                        "fetch, from: $from, forceFetch: $needUpdate"
                    )
                }
            }
        }

        private fun realBatchFetch(pair: Pair<List<String>, String?>) {
            clientContext.logger.debug("ReadReceiptFetcher", "real batch fetch, from: ${pair.second}")
            // One request covers every id in the list; the from value is carried into the
            // converter and the log lines.
            ReadIndexFacade.INSTANCE.fetchReadIndex(
                clientContext,
                pair.first,
                "",
                object : Listener<List<ConversationParticipantReadIndex>?> {
                    override fun onItem(p0: List<ConversationParticipantReadIndex>?) {
                        // A null result submits nothing and logs nothing.
                        if (p0 == null) {
                            return
                        }
                        clientContext.logger.debug(
                            "ReadReceiptFetcher",
                            "real batch fetch success, from: ${pair.second}"
                        )
                        processor.submit(
                            ParticipantReadIndexConverter(
                                pair.second,
                                clientContext
                            ),
                            p0
                        )
                    }

                    // Errors are only logged; nothing is retried and the cache is left unchanged.
                    override fun onStatus(p0: IMError) {
                        clientContext.logger.error("ReadReceiptFetcher", "real batch fetch error, from: ${pair.second}")
                    }
                })
        }

        private fun realFetch(pair: Pair<String, String?>) {
            clientContext.logger.debug("ReadReceiptFetcher", "real fetch, from: ${pair.second}")
            ParticipantsReadIndexV3Fetcher(object : Listener<List<ParticipantReadIndex>?> {
                override fun onItem(p0: List<ParticipantReadIndex>?) {
                    if (p0 == null) {
                        return
                    }
                    clientContext.logger.debug("ReadReceiptFetcher", "real fetch success, from: ${pair.second}")
                    // The single-conversation result arrives as a bare participant list, so it is
                    // wrapped in one ConversationParticipantReadIndex carrying the requested id,
                    // letting the same converter used for batch results handle it.
                    processor.submit(
                        ParticipantReadIndexConverter(
                            pair.second,
                            clientContext
                        ),
                        listOf(
                            ConversationParticipantReadIndex.Builder()
                                .conversation_id(pair.first)
                                .conversation_short_id(0L)
                                .participantReadIndex(p0)
                                .build()
                        )
                    )
                }

                override fun onStatus(p0: IMError) {
                    clientContext.logger.error("ReadReceiptFetcher", "real fetch error, from: ${pair.second}")
                }
            }, clientContext).fetchParticipantsReadIndex(pair.first)
        }

        companion object
    }

    /**
     * 串行执行数据处理逻辑
     */
    private class ReadReceiptDataProcessorExecutor(
        private val cache: ReadReceiptDataCache,
        val clientContext: ImClientCore
    ) {

        /**
         * Holding this lock across both building and writing means no other handler can change the
         * cache between a handler's read and its update.
         */
        private val mutex = Mutex()

        /**
         * Each call launches its own coroutine that waits for the lock, so submit never blocks its
         * caller.
         */
        fun <D, T : ReadIndexHandler<D>> submit(processor: T, data: D) {
            AppScope.getScope().launch {
                mutex.withLock {
                    try {

                        // The handler derives the new indexes from the current cache contents and
                        // its input data.
                        val readIndexes = processor.buildReadIndexes(cache, data)

                        clientContext.logger.debug(
                            "ReadReceiptDataProcessorExecutor",
                            "execute processor," +
                                    " processor: ${processor::class.simpleName}"
                        )

                        cache.updateCache(readIndexes)
                    } catch (e: Exception) {
                        // Exceptions are caught inside withLock, so a failed handler ends only its
                        // own submission and the lock is still released for the next one.
                        clientContext.logger.error(
                            "ReadReceiptDataProcessorExecutor",
                            "execute processor failed, $e"
                        )
                    }
                }
            }
        }

        companion object
    }

}
