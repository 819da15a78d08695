/*
 * Runs a one-off preload of the first feed page and hands its result to the feed's first load
 * through a rendezvous channel, so a waiting loadData can reuse an in-flight request instead of
 * issuing its own. Between reset and the first loadData, a publish-event job collects the user's
 * new posts into a locked buffer. That buffer is merged onto the head of whichever result is
 * handed out, and a notice-count listener restarts the preload when the count turns positive.
 * reset arms these and loadData disarms them, marking the feed as loaded. A generation counter
 * lets reset discard a preload already in flight.
 */
package feed.cache

import com.bytedance.snail.common.base.api.DebugLogApi
import com.bytedance.snail.notice.NoticeApi
import com.bytedance.snail.ugc.api.UgcApi
import app.ext.isNotNullOrEmpty
import feedbean.CommentListBean as Feed
import feedbean.MomentListResponse
import app.feed.model.Visibility
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import notice.tracking.PositionListener
import model.PublishEvent as PublishState

object FeedDataLoadManager {
    private var isPreloading: Boolean = false
    /**
     * Incremented by reset; startPreloadData captures it before loading and returns without
     * sending if it changed, so a result from before a reset is never handed out.
     */
    @Volatile
    private var preloadGeneration: Int = 0
    /**
     * Default capacity is rendezvous: startPreloadData's send suspends until loadData,
     * rePreloadData or reset takes the result, which is how the preloading coroutine waits for its
     * consumer.
     */
    private val preloadChannel: Channel<MomentListResponse> = Channel()

    /**
     * Set only on a successful preload; loadData's forced-refresh branch treats results older than
     * five minutes as expired.
     */
    private var lastPreloadTimeMillis: Long = 0
    /**
     * Buffer of newly published items, newest first; every access goes through synchronized on the
     * list itself.
     */
    private val preloadedItems: MutableList<Feed> = mutableListOf()
    private val noticeCountListener = NoticeCountListener()

    private class NoticeCountListener : PositionListener {
        // Only a positive new count restarts the preload, and each such change launches a fresh IO
        // coroutine.
        override fun onCountChanged(oldCount: Int, newCount: Int) {
            if (newCount > 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    rePreloadData()
                }
            }
        }
    }

    private var isFeedLoaded = false

    private var publishEventJob: kotlinx.coroutines.Job? = null

    /**
     * The listener is registered inside the job, and cancelPublishEventJob unregisters it whenever
     * it cancels this job; collect suspends for the job's lifetime.
     */
    private fun startPublishEventJob() {
        publishEventJob = CoroutineScope(Dispatchers.IO).launch {
            NoticeApi.get().registerNoticeCountChangeListener(noticeCountListener)
            UgcApi.COMPANION.api.observeUserUgc().collect(InsertPreloadDataCollector)
        }
    }

    private object InsertPreloadDataCollector : FlowCollector<PublishState> {
        override suspend fun emit(value: PublishState) {
            // posts visible only to the author are not inserted
            if (value.result?.awemeInfo?.privateStatus == Visibility.SELF_ONLY.value) return
            // Results with no feed are dropped; the moment goes to the buffer's head so
            // mergePreloadedItems, which walks it oldest first, keeps the newest post on top.
            val moment = value.result?.awemeInfo?.feed ?: return
            val feed = Feed(feed = moment)
            synchronized(preloadedItems) { preloadedItems.add(0, feed) }
            // Missing or unparsable ids are passed as 0.
            PublishedMomentIds.onPostPublished(
                value.task?.publishId?.toLongOrNull() ?: 0L,
                moment.id?.toLongOrNull() ?: 0L,
                1,
                false
            )
            DebugLogApi.companion.secondaryApi.logDebug("AbsFeedViewModel") { "dataPreLoader: monitor-publish-state job insert new data into preload-data" }
        }
    }

    fun reset() {
        isFeedLoaded = false
        // Invalidates any preload currently loading, see startPreloadData.
        preloadGeneration++
        cancelPublishEventJob()
        // tryReceive never suspends: it frees a sender already parked in send, and the failure it
        // gets when nothing is waiting is ignored.
        if (isPreloading) {
            runCatching {
                preloadChannel.tryReceive().getOrNull()
            }
            isPreloading = false
        }
        FeedRepo.preloadTabFinished = false
        FeedRepo.preloadFeedFinished = false
        FeedRepo.preloadProfileFinished = false
        hasConsumedPreload = false
        startPublishEventJob()
    }

    suspend fun startPreloadData() {
        isPreloading = true
        val generation = preloadGeneration
        DebugLogApi.companion.secondaryApi.logDebug(
            "AbsFeedViewModel", 
        ) { "dataPreLoader: start load first batch of data, the moments page is started: ${FeedRepo.preloadMomentsFinished}" }
        val result = FeedRepo.loadFeed(true, false, false)
        // A reset during loadFeed makes this result stale; it returns without sending, leaving
        // isPreloading as reset set it.
        if (generation != preloadGeneration) return
        if (result.isSuccess()) {
            lastPreloadTimeMillis = System.currentTimeMillis()
            FeedRepo.preloadTabFinished = true
            DebugLogApi.companion.secondaryApi.logDebug(
                "AbsFeedViewModel", 
            ) { "dataPreLoader: loadSuccess, isMomentTabStartLoading = false, size = ${result.items?.size ?: 0}" }
        } else {
            DebugLogApi.companion.secondaryApi.logDebug(
                "AbsFeedViewModel", 
            ) { "dataPreLoader: loadFailed, isMomentTabStartLoading = ${FeedRepo.preloadMomentsFinished}, size = ${result.items?.size ?: 0}" }
        }
        // Suspends until a consumer receives, so isPreloading stays true while a result is waiting
        // to be taken.
        preloadChannel.send(result)
        isPreloading = false
    }

    suspend fun rePreloadData() {
        // Taking the parked result first lets the earlier startPreloadData finish before a new one
        // starts.
        if (isPreloading) {
            preloadChannel.receive()
        }
        startPreloadData()
    }

    suspend fun callWhenFeedLoad(preloadCallback: suspend () -> Unit, feedCallback: suspend () -> Unit) {
        // Launched and not joined, so this returns before either callback runs; isFeedLoaded is
        // read when the coroutine runs.
        CoroutineScope(Dispatchers.IO).launch {
            if (!isFeedLoaded) {
                preloadCallback()
            } else {
                feedCallback()
            }
        }
    }

    private var hasConsumedPreload = false

    suspend fun loadData(hasPreloaded: Boolean, forceRefresh: Boolean, isLoadMore: Boolean): MomentListResponse {
        // Stops buffering publish events; from here the loaded feed takes over new data.
        cancelPublishEventJob()
        isFeedLoaded = true
        // Every case except a forced refresh after a preload lands here.
        if (!forceRefresh || !hasPreloaded) {
            // a preload still running is reused instead of starting a new request
            if (hasPreloaded && isPreloading) {
                // Suspends until the running preload sends, then merges any buffered posts.
                val reusedData = preloadChannel.receive()
                hasConsumedPreload = true
                reusedData.items = mergePreloadedItems((reusedData.items ?: emptyList()).toMutableList())
                DebugLogApi.companion.secondaryApi.logInfo(
                    "AbsFeedViewModel",
                ) { "dataPreLoader: preload request is reused, data.isSuccess = ${reusedData.isSuccess()}, data.size is ${reusedData.items?.size ?: 0}" }
                return reusedData
            }
            return FeedRepo.loadFeed(hasPreloaded, false, isLoadMore)
        }
        val preloadData: MomentListResponse
        // preloadTabFinished is set only before a successful preload parks in send, so this
        // receive does not wait; a failed or already consumed preload falls back to a fresh load.
        if (FeedRepo.preloadTabFinished && !hasConsumedPreload) {
            preloadData = preloadChannel.receive()
        } else {
            return FeedRepo.loadFeed(true, true)
        }
        hasConsumedPreload = true
        // Five minutes is 300,000 ms: a preload finished 4 minutes ago is returned, one finished 6
        // minutes ago is not.
        if (System.currentTimeMillis() - lastPreloadTimeMillis < TimeUnit.MINUTES.toMillis(5)) {
            if (preloadedItems.isNotEmpty()) {
                preloadData.items = mergePreloadedItems((preloadData.items ?: emptyList()).toMutableList())
            }
            DebugLogApi.companion.secondaryApi.logInfo(
                "AbsFeedViewModel", 
            ) { "dataPreLoader: preload data is valid and can be used, resultItemSize = ${preloadData.items?.size}" }
            return preloadData
        }
        DebugLogApi.companion.secondaryApi.logInfo("AbsFeedViewModel") { "dataPreLoader: preload data is expired" }
        // Returned in place of the stale result with status code 0 and a message; the stale result
        // is discarded.
        val expiredData = MomentListResponse()
        expiredData.setStatusCode(0)
        expiredData.setStatusMsg("preloaded data is expired")
        return expiredData
    }

    private fun mergePreloadedItems(items: MutableList<Feed>): MutableList<Feed> {
        // Iterates oldest first, under the lock that every writer takes. Each preloaded item whose
        // moment id is absent goes to index 0, e.g. buffer [B, A] onto [X] gives [B, A, X].
        synchronized(preloadedItems) {
            preloadedItems.asReversed().forEach { preloadedItem ->
                if (items.none { it.feed?.id == preloadedItem.feed?.id }) {
                    items.add(0, preloadedItem)
                }
            }
            preloadedItems.clear()
        }
        return items
    }

    suspend fun onInit() {
        // preloadFeedFinished becomes true only for a successful, non-empty result; a failure
        // leaves it unchanged.
        val result = FeedRepo.loadFeed(true, true)
        if (result.isSuccess()) {
            FeedRepo.preloadFeedFinished = result.items.isNotNullOrEmpty()
        }
        DebugLogApi.companion.secondaryApi.logDebug(
            "AbsFeedViewModel",
        ) { "onInit: check if has cached feed data: ${FeedRepo.preloadFeedFinished}" }
    }

    private fun cancelPublishEventJob() {
        // Does nothing when no job is set; otherwise unregisters the listener first so no further
        // re-preload starts, then cancels and clears the job.
        publishEventJob?.let {
            NoticeApi.get().unregisterNoticeCountChangeListener(noticeCountListener)
            runCatching {
                if (publishEventJob?.isActive == true) {
                    publishEventJob?.cancel()
                }
                DebugLogApi.companion.secondaryApi.logInfo("AbsFeedViewModel") { "monitor publish-event for preload data is canceled" }
            }
            publishEventJob = null
        }
    }
}
