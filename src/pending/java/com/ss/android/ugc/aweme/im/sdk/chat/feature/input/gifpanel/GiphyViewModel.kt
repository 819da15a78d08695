/*
 * Backs a GIF picker panel: a pager drives page loads through this view model, which fetches from
 * the repository on the io scheduler and publishes loading, refreshing, error, offset and
 * accumulated GIFs through LiveData. Each load resumes the pager's continuation with a page result
 * built from the response pagination. Only one request subscription runs at a time, and a refresh
 * disposes the running one so the new load can start. Selecting a GIF sends a timestamped tracking
 * URL to analytics and reports the outcome to the delegate.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.gifpanel

import adapter.GifItem
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.GiphyConfig
import emoji.Emoji
import emojipanel.EmojiClickListener
import giphy.Gif
import giphy.GiphyResponse
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import pager.Pager
import pager.PagerConfig
import paging.PageResult
import repository.GiphyRepository
import tracking.GiphyAnalytics

class GiphyViewModel(
    private val repository: GiphyRepository,
    private val analytics: GiphyAnalytics,
    private val delegate: GiphyDelegate,
    private val io: Scheduler,
) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val page = MutableLiveData<Int>()
    val refreshing = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()
    /**
     * Every GIF loaded since the last refresh, deduplicated by id.
     */
    val gifs = MutableLiveData<List<Gif>>()

    private val retrySignal = MutableLiveData<Unit>()

    var emojiListener: EmojiClickListener? = null

    // request for the page currently being loaded
    private var requestStream: Single<GiphyResponse> = Single.never()

    // the disposable for current request stream
    private var disposable: Disposable? = null

    /**
     * Built on the first getPager call with a page size of 5; the amount fetched comes from the
     * arguments the pager passes to loadPage.
     */
    private val pager = lazy {
        PagingLoader(this, PagerConfig().apply { pageSize = 5 })
    }

    val isGiphyEnabled = GiphyConfig.isEnabled()

    /**
     * Set synchronously so observers see a defined state before any load posts updates; refreshing
     * and error start unset.
     */
    init {
        loading.setValue(false)
        page.setValue(0)
        gifs.setValue(emptyList())
    }

    fun getPager(): Pager<Int> = pager.value

    /**
     * With a null callback, results reach only the LiveData fields.
     */
    fun loadPage(
        refresh: Boolean,
        callback: Continuation<in PageResult<Int>>?,
        limit: Int,
    ) {
        resetForRefresh(refresh)

        requestStream = repository.fetch(limit)
        loadData(callback)
    }

    private fun resetForRefresh(refresh: Boolean) {
        if (refresh) {
            // Disposing is what lets loadData run, because it returns early while a subscription
            // is still active.
            disposable?.dispose()
            page.postValue(0)
            refreshing.postValue(true)
            gifs.postValue(emptyList())
        }
    }

    private fun loadData(callback: Continuation<in PageResult<Int>>?) {
        // A non-refresh load issued while another request is in flight is dropped, and its
        // callback is not resumed.
        if (disposable?.isDisposed == false) return

        val start = SystemClock.elapsedRealtime()
        disposable = requestStream.subscribeOn(io)
            .doOnSubscribe {
                // Loading is shown only while the list is empty, so later pages load without
                // toggling it.
                if (gifs.value.isNullOrEmpty()) loading.postValue(true)
            }
            .subscribeBy(
                onError = { throwable ->
                    // report the error no sooner than two seconds after the request started
                    viewModelScope.launch {
                        val timeUsed = SystemClock.elapsedRealtime() - start
                        // A failure after 500 ms waits another 1500 ms before posting; one after
                        // 2500 ms posts at once.
                        if (timeUsed < 2000) {
                            delay(2000 - timeUsed)
                        }
                        error.postValue(throwable)
                        loading.postValue(false)
                        refreshing.postValue(false)
                        callback?.resume(PageResult.error(Exception()))
                    }
                },
                onSuccess = { response ->
                    response.data?.let { result ->
                        val newGiphies = result.gifs
                            .orEmpty()
                            .distinctBy { it.id }
                            .filter { gif1 -> this.gifs.value?.none { gif2 -> gif2.id == gif1.id } != false }
                            .map { GifItem(it) }

                        // Existing items come first and distinctBy keeps the first occurrence, so
                        // they keep their positions: existing [a, b] plus response [b, c] gives
                        // [a, b, c], while the page result only carries the unseen [c].
                        gifs.postValue((gifs.value.orEmpty() + result.gifs.orEmpty()).distinctBy { it.id })

                        // Without pagination the offset is 0 and hasMore is false, so the pager is
                        // told there is no more.
                        val offset = result.pagination?.offset ?: 0
                        page.postValue(offset)

                        val hasMore = result.pagination?.hasMore ?: false
                        refreshing.postValue(false)

                        if (hasMore) {
                            callback?.resume(PageResult.hasMore(offset = offset, items = newGiphies))
                        } else {
                            callback?.resume(PageResult.noMore(newGiphies))
                        }

                        if (loading.value == true) {
                            loading.postValue(false)
                        }
                    } ?: run {
                        // Null data resolves the page as an error, but with no two-second delay
                        // and no value posted to error.
                        loading.postValue(false)
                        refreshing.postValue(false)
                        callback?.resume(PageResult.error(Exception()))
                    }
                }
            )
    }

    fun onGifSelected(gif: Gif) {
        // Returns without tracking when the GIF has no tracking URL or it is empty.
        val trackUrl = gif.tracking?.event?.url?.takeIf { it.isNotEmpty() } ?: return
        Maybe.create<String> { emitter ->
            val parsedUrl = HttpUrl.parse(trackUrl)
            // HttpUrl.parse yields null for a malformed URL, which turns into an error and so
            // reaches the delegate as false.
            if (parsedUrl != null) {
                // A ts query parameter from the delegate's clock is appended to the tracking URL.
                val url = parsedUrl.newBuilder()
                    .addQueryParameter("ts", delegate.now().toString())
                    .build()
                    .toString()
                emitter.onSuccess(url)
            } else {
                emitter.onError(IllegalArgumentException("Expecting valid url"))
            }
        }
            .subscribeOn(io)
            .flatMapCompletable { analytics.track(it) }
            .let {
                // The delegate receives true once analytics tracking completes and false on any
                // failure.
                it.subscribeBy(
                    onError = { delegate.setLoadingState(false) },
                    onComplete = {
                        delegate.setLoadingState(true)
                    }
                )
            }
    }

    fun requestRetry() {
        retrySignal.postValue(Unit)
    }

    override fun onCleared() {
        // Stops the in-flight page request when the view model is destroyed.
        disposable?.dispose()
    }

    /**
     * Does nothing while no listener is set.
     */
    fun onEmojiClicked(view: View, emoji: Emoji, type: Int) {
        emojiListener?.onEmojiClick(view, emoji, type)
    }

    companion object

    /**
     * Supplies the clock for tracking timestamps and receives the tracking outcome.
     */
    interface GiphyDelegate {
        fun setLoadingState(loading: Boolean)
        fun now(): Long
    }

    /**
     * Refresh calls loadPage with 0, and load more passes the cursor, the last offset returned, as
     * loadPage's limit argument.
     */
    private class PagingLoader(
        private val model: GiphyViewModel,
        loadSize: PagerConfig
    ) : Pager<Int>(loadSize) {
        override fun onRefresh(callback: Continuation<in PageResult<Int>>) {
            model.loadPage(true, callback, 0)
        }

        override fun onLoadMore(callback: Continuation<in PageResult<Int>>, cursor: Int) {
            model.loadPage(false, callback, cursor)
        }
    }
}
