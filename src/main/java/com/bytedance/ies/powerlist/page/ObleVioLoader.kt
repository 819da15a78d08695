/*
 * Loads a paged list from a PageSource into an ObservableList of DiffItems in three directions:
 * refresh, previous and next. Each load cancels the earlier continuation for its direction and
 * marks that direction Loading in pageState. It then launches a coroutine that suspends until the
 * source resumes the continuation with Success, Error or End, and the result updates the list,
 * pageKeys and pageState. PageStateStore passes page data through handlePageData to the attached
 * host and also keeps it for attach to replay. Scroll positions reach checkPreload on the main
 * thread and start loads near either edge, and ON_DESTROY from the host lifecycle cancels every
 * launched load.
 */
package com.bytedance.ies.powerlist.page

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.observable.ObservableList
import app.powerlist.TimeListParams
import app.powerlist.TimeListSpec
import paging.PageLoaderHost
import app.oblevio.FetchType
import paging.FontItemView
import app.oblevio.PageStateStore
import app.oblevio.ObleVioData
import com.bytedance.ies.powerlist.PowerStub
import pagesource.LoadConfig
import pagesource.PageLoader
import pagesource.PageSource
import paging.PageResult
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import diff.DiffItem
import tracker.PowerMonitor
import scope.ContextFactory

class ObleVioLoader<T>(
    val pageSource: PageSource<T>,
    var state: ObservableList<DiffItem>,
    initialKeys: Pair<T?, T?>? = null to null
) : PageLoader<T>, CoroutineScope, LifecycleEventObserver {
    /**
     * Being a SupervisorJob, one failing load does not cancel the other loads. Cancelling it in
     * onDestroy cancels every coroutine launched here.
     */
    private val job = SupervisorJob()
    /**
     * Starts as the source's config and is replaced by each value from the host's configUpdates
     * once attach has run.
     */
    private var config: LoadConfig = pageSource.config
    private val baseContext = ContextFactory.create()
    /**
     * Latest page data from pageState, guarded by synchronized(this). attach delivers it once and
     * then clears it.
     */
    private var pendingPageData: ObleVioData? = null
    private var attachListener: PageLoaderHost? = null
    private var attachDisposable: Disposable? = null
    /**
     * Continuations of the running prev and next loads, cancelled before a new load in the same
     * direction and tested by isJobDone. refreshInner also stores its continuation in nextJob, so
     * a running refresh holds back next preloads.
     */
    private var prevJob: CancellableContinuation<FontItemView<T>>? = null
    private var nextJob: CancellableContinuation<FontItemView<T>>? = null

    /** prev and next page keys of the loaded range */
    private var pageKeys = initialKeys?.first to initialKeys?.second

    /**
     * Makes tryRefresh's once-only guard visible across threads.
     */
    @Volatile
    private var hasRefreshed = false

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The first lambda receives page data for the host, and the second tells the list it changed.
     */
    private val pageState by lazy {
        PageStateStore({ handlePageData(it) }) {
            state.notifyChanged()
        }
    }

    var tracker: PowerMonitor.PowerTracker? = null
    var stub: PowerStub? = null

    /**
     * Every launch here runs on baseContext under job.
     */
    override val coroutineContext: CoroutineContext by lazy { baseContext + job }

    init {
        // The source receives this loader before any host is attached, so page data can come
        // before attach and is then held in pendingPageData.
        pageSource.onLoad(this)
    }

    /**
     * Replays buffered page data under the lock, then follows config changes, stores the host, and
     * observes its lifecycle so that ON_DESTROY reaches onDestroy.
     */
    fun attach(attachListener: PageLoaderHost) {
        synchronized(this) {
            pendingPageData?.let {
                attachListener.pageDataListener().invoke(it)
                pendingPageData = null
            }
        }
        attachDisposable = attachListener.configUpdates().subscribe {
            config = it
        }
        this.attachListener = attachListener
        attachListener.lifecycleOwner().lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }

    /**
     * try to perform a refresh
     */
    fun tryRefresh() {
        // Refreshes at most once per loader. The flag is set before the load starts, so a later
        // call does nothing even if that refresh ended in Error.
        if (config.canRefresh && !hasRefreshed) {
            hasRefreshed = true
            refresh()
        }
    }

    fun retry() {
        // retry the action
        attachListener?.pageDataListener()?.invoke(ObleVioData.getEmpty())
    }

    override fun refresh() {
        refreshInner()
    }

    override fun loadMore(item: T) {
        loadMoreInner(item)
    }

    /**
     * Applies a result the source pushes directly. Off the main thread it re-posts itself to the
     * main looper. When immediate is set, items are prepended, appended or set silently according
     * to type. A Success then updates the keys for that direction; for example, Prev with prevKey
     * A keeps the current next key. Error and End only update pageState.
     */
    override fun dispatch(
        type: FetchType,
        value: FontItemView<T>,
        immediate: Boolean,
        cb: ((MutableList<DiffItem>) -> Unit)?
    ) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            mainHandler.post {
                dispatch(type, value, immediate, cb)
            }
            return
        }
        // When immediate is false the list is left alone, and only keys and state change.
        if (immediate) {
            val items = value.diffItems
            when (type) {
                FetchType.Prev -> state.addAllAt(0, items, cb)
                FetchType.Next -> state.addAll(items, cb)
                FetchType.Refresh -> state.setAllSilently(items, cb)
            }
        }
        if (value is FontItemView.Success) {
            pageKeys = when (type) {
                FetchType.Prev -> value.prevKey to pageKeys.second
                FetchType.Next -> pageKeys.first to value.nextKey
                FetchType.Refresh -> value.prevKey to value.nextKey
            }
            pageState.dispatch(ObleVioState.Loaded, type, PageResult(value.prevKey, value.nextKey))
            return
        }
        if (value is FontItemView.Error) {
            pageState.dispatch(ObleVioState.Error, type, value.error)
            return
        }
        if (value is FontItemView.End) {
            pageState.dispatch(ObleVioState.End, type, null)
            return
        }
    }

    /**
     * Each type loads from the stored keys, since no key argument is passed.
     */
    override fun load(type: FetchType) {
        when (type) {
            FetchType.Prev -> {
                this.loadLatestInner()
            }
            FetchType.Next -> {
                this.loadMoreInner()
            }
            FetchType.Refresh -> {
                this.refreshInner()
            }
        }
    }

    /**
     * Both directional loads are cancelled first so that no prev or next page lands in the list
     * after the new refresh. The coroutine suspends until the source resumes cont.
     */
    private fun refreshInner() {
        prevJob?.cancel()
        nextJob?.cancel()
        pageState.dispatch(ObleVioState.Loading, FetchType.Refresh, null)
        launch {
            var delta = -1L
            try {
                tracker?.begin(TimeListSpec::class)
                val result = suspendCancellableCoroutine<FontItemView<T>> { cont ->
                    nextJob = cont
                    // delta covers only the synchronous time inside onRefresh and not the wait
                    // until cont is resumed. A source that starts async work and returns after 2
                    // ms records 2 ms.
                    val start = SystemClock.elapsedRealtimeNanos()
                    pageSource.onRefresh(cont)
                    delta = SystemClock.elapsedRealtimeNanos() - start
                }
                when (result) {
                    is FontItemView.Success -> {
                        // With skipEmpty and no items the current list stays as it is, but keys
                        // and the Loaded state are still updated.
                        val list = if (config.skipEmpty && result.items.isEmpty()) {
                            null
                        } else {
                            state
                        }
                        list?.setAllSilently(result.items, null)
                        pageKeys = result.prevKey to result.nextKey
                        pageState.dispatch(ObleVioState.Loaded, FetchType.Refresh, PageResult(result.prevKey, result.nextKey))
                    }
                    is FontItemView.Error -> {
                        pageState.dispatch(ObleVioState.Error, FetchType.Refresh, result.error)
                    }
                    is FontItemView.End -> {
                        val list = if (config.skipEmpty && result.items.isEmpty()) {
                            null
                        } else {
                            state
                        }
                        list?.setAllAndNotify(result.items, null)
                        // End is posted to the main handler, while Success and Error dispatch
                        // straight from the coroutine.
                        mainHandler.post {
                            pageState.dispatch(ObleVioState.End, FetchType.Refresh, null)
                        }
                    }
                }
                tracker?.end(TimeListSpec::class) {
                    return@end TimeListParams(delta)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            }
        }
    }

    fun onScroll(position: Int, totalCount: Int) {
        // Posting makes checkPreload read and start loads on the main thread.
        mainHandler.post {
            this.checkPreload(position, totalCount)
        }
    }

    /**
     * With preloadCount 5 and totalCount 40, position 35 gives 40 - 35 = 5 <= 6 and loads more,
     * while position 33 gives 7 and does not. Near the top, position <= 5 loads previous pages,
     * and that check does not consult canLoadMore.
     */
    private fun checkPreload(position: Int, totalCount: Int) {
        if (position <= config.preloadCount) {
            // near the top: no prev load running and the prev page is loaded
            if (isJobDone(prevJob) && pageState.getState().state.prev.state == ObleVioState.Loaded) {
                this.loadLatestInner()
            }
        }
        Log.i("ObleVioLoader", "totalCount = $totalCount position = $position config.preloadCount = ${config.preloadCount}")
        if (totalCount - position <= config.preloadCount + 1) {
            // near the end: no next load running and the next page is loaded
            Log.i("ObleVioLoader", "${config.canLoadMore.toString()} ${isJobDone(nextJob)} ${pageState.getState().state.next.state}")
            if (config.canLoadMore && isJobDone(nextJob) && pageState.getState().state.next.state == ObleVioState.Loaded) {
                loadMoreInner()
            }
        }
    }

    /**
     * The key comes from the argument if given, otherwise from the stored prev key. onLoadLatest
     * is called only when one of them is non-null.
     */
    private fun loadLatestInner(_prevPageKey: T? = null) {
        prevJob?.cancel()
        pageState.dispatch(ObleVioState.Loading, FetchType.Prev, null)
        launch {
            try {
                val result = suspendCancellableCoroutine<FontItemView<T>> { cont ->
                    prevJob = cont
                    val prevPageKey = _prevPageKey ?: pageKeys.first
                    prevPageKey?.let {
                        pageSource.onLoadLatest(cont, it)
                    }
                }
                when (result) {
                    is FontItemView.Success -> {
                        // New items go before the existing ones. An empty page inserts nothing,
                        // but a Success still updates the key.
                        result.items.takeIf { it.isNotEmpty() }?.let {
                            state.addAllAt(0, it, null)
                        }
                        // Only the prev key moves, and unlike refresh, Loaded carries no
                        // PageResult.
                        pageKeys = result.prevKey to pageKeys.second
                        pageState.dispatch(ObleVioState.Loaded, FetchType.Prev, null)
                    }
                    is FontItemView.Error -> {
                        pageState.dispatch(ObleVioState.Error, FetchType.Prev, result.error)
                    }
                    is FontItemView.End -> {
                        result.items.takeIf { it.isNotEmpty() }?.let {
                            state.addAllAt(0, it, null)
                        }
                        pageState.dispatch(ObleVioState.End, FetchType.Prev, null)
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same shape as loadLatestInner, but it uses the next key and appends. It is also started from
     * refresh-free paths such as loadMore(item), which does not pass item on as the key.
     */
    private fun loadMoreInner(_nextPageKey: T? = null) {
        nextJob?.cancel()
        pageState.dispatch(ObleVioState.Loading, FetchType.Next, null)
        launch {
            try {
                val result = suspendCancellableCoroutine<FontItemView<T>> { cont ->
                    nextJob = cont
                    val nextPageKey = _nextPageKey ?: pageKeys.second
                    nextPageKey?.let {
                        pageSource.onLoadMore(cont, it)
                    }
                }
                when (result) {
                    is FontItemView.Success -> {
                        result.items.takeIf { it.isNotEmpty() }?.let {
                            state.addAll(it, null)
                        }
                        // Only the next key moves, so the prev side of the range stays as it was.
                        pageKeys = pageKeys.first to result.nextKey
                        pageState.dispatch(ObleVioState.Loaded, FetchType.Next, null)
                    }
                    is FontItemView.Error -> {
                        pageState.dispatch(ObleVioState.Error, FetchType.Next, result.error)
                    }
                    is FontItemView.End -> {
                        result.items.takeIf { it.isNotEmpty() }?.let {
                            state.addAll(it, null)
                        }
                        pageState.dispatch(ObleVioState.End, FetchType.Next, null)
                    }
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Data is stored as pending even after delivery, so a host attached later first receives the
     * latest page data.
     */
    private fun handlePageData(pageData: ObleVioData) {
        attachListener?.pageDataListener()?.invoke(pageData)
        synchronized(this) {
            pendingPageData = pageData
        }
    }

    /**
     * Cancelling job cancels every suspended continuation, which lands in the catch blocks.
     * attachListener itself is not cleared.
     */
    fun onDestroy() {
        job.cancel()
        attachDisposable?.dispose()
        attachListener?.lifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    /**
     * A null continuation means that direction has not loaded yet, which also counts as done.
     */
    private fun isJobDone(job: CancellableContinuation<*>?): Boolean {
        return job == null || job.isCancelled || job.isCompleted
    }
}
