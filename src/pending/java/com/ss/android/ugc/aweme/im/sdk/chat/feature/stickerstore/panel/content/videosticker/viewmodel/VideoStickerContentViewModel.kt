/*
 * Loads video stickers for one tab into a paged list keyed by a Long cursor, using either a
 * per-scene cache or the sticker API, and then looks up which original videos still resolve.
 * loadFirstPage and loadMoreByCursor dispatch on the configured tab type to loadFromCacheOrFetch,
 * fetchVideoStickerList or fetchVideoStickerListInProfile, and each of these turns a response into
 * a PagingResult. Every load collects origin video ids and calls checkOriginVideoStatus, which
 * queries details in the background and adds the returned aids to awemeIds. A cursor of zero
 * starts over by clearing awemeIds, and for non-profile tabs it also resets the retry budget.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.stickerstore.panel.content.videosticker.viewmodel

import androidx.lifecycle.viewModelScope

import api.VideoStickerApiProvider

import assemargs.ArgumentLazy
import assemargs.Arguments

import awemedetail.AwemeDetailRepository

import cache.VideoStickerCache

import com.bytedance.ext_power_list.AssemListViewModel
import com.ss.android.common.util.TimeUtil

import config.VideoStickerContentConfig

import dateutil.DateDiffUtils

import eventbus.StickerEventCenter

import experiment.VideoStickerCacheSetting

import item.VideoStickerItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import liststate.ListState

import logging.ImLogger

import paging.PagingResult

import state.VideoStickerContentState

import stickercount.StickerCountType
import stickercount.StickerCountUpdate

import tabevent.VideoStickerTabEvent

import videosticker.VideoStickerScene
import videosticker.VideoStickerTab

class VideoStickerContentViewModel : AssemListViewModel<VideoStickerContentState, VideoStickerItem, Long>() {

    override fun createInitialState() = VideoStickerContentState()

    /**
     * Set from the latest API response, with null read as false, and stored in the cache together
     * with the first page.
     */
    private var hasMore: Boolean = false
    /**
     * Counts the follow-up loads that retryLoad has requested since the last first-page network
     * fetch, so at most four are requested in that span.
     */
    private var retryCount: Int = 0

    /**
     * Config argument resolved lazily by key. Its tabType selects the loading branch, and its
     * profileId is sent with profile requests.
     */
    private val quadeMex = ArgumentLazy<VideoStickerContentConfig?>(
        true,
        Arguments.find(
            this,
            VideoStickerContentConfig::class.java,
            "sticker_store_video_sticker_content_config"
        )
    )

    /**
     * Filled from IO coroutines while they hold this set's own monitor, and read through
     * getAwemeIds.
     */
    private val awemeIds = HashSet<String>()
    /**
     * Entries are nullable because a sticker's originVideoId may be null. A network fetch clears
     * the set before refilling it, while the cache path only adds to it.
     */
    private val originVideoIds = HashSet<String?>()

    /**
     * Set false when retryLoad fires and set true by the other non-error outcomes, as well as by
     * the error path of fetchVideoStickerList.
     */
    private var canLoadMore = true
    fun getQuadeMex(): VideoStickerContentConfig? {
        return quadeMex.value
    }
    fun getAwemeIds(): HashSet<String> {
        return awemeIds
    }

    /**
     * A first page asks for 24 items from cursor 0 and posts a tab event for the three public
     * tabs. The profile tab posts no event. A null or unknown tabType yields an empty result.
     */
    override suspend fun loadFirstPage(): PagingResult<Long> {
        val type = getQuadeMex()?.tabType
        return when (type) {
            VideoStickerTab.TOP.value -> {
                StickerEventCenter.post(
                    VideoStickerTabEvent(
                        VideoStickerTab.TOP.value
                    ),
                    true
                )
                if (VideoStickerCacheSetting.isEnabled()) {
                    loadFromCacheOrFetch(
                        VideoStickerScene.TOP.value,
                        24L,
                        0L
                    )
                } else {
                    fetchVideoStickerList(
                        VideoStickerScene.TOP.value,
                        24L,
                        0L,
                        false
                    )
                }
            }
            VideoStickerTab.TRENDING_VIDEOS.value -> {
                StickerEventCenter.post(
                    VideoStickerTabEvent(
                        VideoStickerTab.TRENDING_VIDEOS.value
                    ),
                    true
                )
                if (VideoStickerCacheSetting.isEnabled()) {
                    loadFromCacheOrFetch(
                        VideoStickerScene.TRENDING.value,
                        24L,
                        0L
                    )
                } else {
                    fetchVideoStickerList(
                        VideoStickerScene.TRENDING.value,
                        24L,
                        0L,
                        false
                    )
                }
            }
            VideoStickerTab.NEW.value -> {
                StickerEventCenter.post(
                    VideoStickerTabEvent(VideoStickerTab.NEW.value),
                    true
                )
                if (VideoStickerCacheSetting.isEnabled()) {
                    loadFromCacheOrFetch(
                        VideoStickerScene.NEW_VIDEOS.value,
                        24L,
                        0L
                    )
                } else {
                    fetchVideoStickerList(
                        VideoStickerScene.NEW_VIDEOS.value,
                        24L,
                        0L,
                        false
                    )
                }
            }
            VideoStickerTab.SET_PROFILE.value -> {
                val awemeId = getQuadeMex()?.profileId ?: ""
                fetchVideoStickerListInProfile(awemeId, 24L, 0L)
            }
            else -> return PagingResult.empty()
        }
    }

    override suspend fun loadMoreByCursor(cursor: Long): PagingResult<Long> {
        return loadStickersByCursor(cursor)
    }

    /**
     * Uses the same tab dispatch as loadFirstPage, but with pages of 15 items, the given cursor
     * and no tab event.
     */
    suspend fun loadStickersByCursor(cursor: Long): PagingResult<Long> {
        val type = getQuadeMex()?.tabType
        return when (type) {
            VideoStickerTab.TOP.value -> {
                if (VideoStickerCacheSetting.isEnabled()) {
                    loadFromCacheOrFetch(
                        VideoStickerScene.TOP.value,
                        15L,
                        cursor
                    )
                } else {
                    fetchVideoStickerList(
                        VideoStickerScene.TOP.value,
                        15L,
                        cursor,
                        false
                    )
                }
            }
            VideoStickerTab.TRENDING_VIDEOS.value -> {
                if (VideoStickerCacheSetting.isEnabled()) {
                    loadFromCacheOrFetch(
                        VideoStickerScene.TRENDING.value,
                        15L,
                        cursor
                    )
                } else {
                    fetchVideoStickerList(
                        VideoStickerScene.TRENDING.value,
                        15L,
                        cursor,
                        false
                    )
                }
            }
            VideoStickerTab.NEW.value -> {
                if (VideoStickerCacheSetting.isEnabled()) {
                    loadFromCacheOrFetch(
                        VideoStickerScene.NEW_VIDEOS.value,
                        15L,
                        cursor
                    )
                } else {
                    fetchVideoStickerList(
                        VideoStickerScene.NEW_VIDEOS.value,
                        15L,
                        cursor,
                        false
                    )
                }
            }
            VideoStickerTab.SET_PROFILE.value -> {
                val awemeId = getQuadeMex()?.profileId ?: ""
                fetchVideoStickerListInProfile(awemeId, 15L, cursor)
            }
            else -> return PagingResult.empty()
        }
    }

    /**
     * Mirrors the list controller's state into the view state so observers see the item changes.
     */
    override fun updateListState(newListState: ListState<VideoStickerItem>) {
        setState { withListState(newListState) }
    }

    /**
     * isCache only controls whether a first page is written to the cache. Otherwise the request
     * and response handling are the same for cached and uncached tabs.
     */
    private suspend fun fetchVideoStickerList(
        sceneType: Int,
        count: Long,
        cursor: Long,
        isCache: Boolean
    ): PagingResult<Long> {
        try {
            originVideoIds.clear()
            // Starting from cursor 0 gives a fresh retry budget and drops the aids that belong to
            // the previous list.
            if (cursor == 0L) {
                retryCount = 0
                synchronized(awemeIds) { awemeIds.clear() }
            }
            val response = VideoStickerApiProvider.get().fetchVideoStickers(sceneType, count, cursor)
            // A non-zero status becomes an error with no message, after the id sets have already
            // been cleared.
            if (response.status_code != 0) {
                return PagingResult.error(Exception())
            }
            val stickerList = ArrayList<VideoStickerItem>()
            // A null sticker list is treated as an empty page. Each item records its origin id, as
            // a string or null, for the status check.
            response.stickerList?.let { list ->
                list.mapTo(stickerList) { stickerUnit ->
                    originVideoIds.add(stickerUnit.originVideoId?.toString())
                    VideoStickerItem(stickerUnit)
                }
            }
            checkOriginVideoStatus()
            hasMore = response.hasMore ?: false
            // Only the first page is cached. A missing response cursor is stored as -1.
            if (isCache && cursor == 0L) {
                VideoStickerCache.save(sceneType, response.cursor ?: -1L, hasMore, stickerList)
            }
            // Example: hasMore true with zero stickers and cursor 30 goes to retryLoad(30).
            // hasMore false or null ends the list even if stickers were returned.
            return if (response.hasMore != true) {
                canLoadMore = true
                PagingResult.end(stickerList)
            } else {
                if (stickerList.isEmpty()) {
                    retryLoad(response.cursor)
                } else {
                    canLoadMore = true
                    PagingResult.page(
                        pageKey = response.cursor,
                        allList = stickerList
                    )
                }
            }

        } catch (e: Exception) {
            canLoadMore = true
            return PagingResult.error(e)
        }
    }

    /**
     * A cache entry is used only if it exists, is less than one day old and holds stickers beyond
     * the requested cursor. In every other case the network is fetched with caching on.
     */
    private suspend fun loadFromCacheOrFetch(
        sceneType: Int,
        count: Long,
        cursor: Long,
    ): PagingResult<Long> {
        val model = VideoStickerCache.cacheMap.get(
            sceneType
        )
        if (model == null) {
            return fetchVideoStickerList(sceneType, count, cursor, true)
        } else if (DateDiffUtils.daysBetween(model.updateTime, TimeUtil.now()) >= 1) {
            VideoStickerCache.remove(sceneType)
            return fetchVideoStickerList(sceneType, count, cursor, true)
        } else {
            // The cursor is compared with the cached list size. With 24 cached stickers, cursor 0
            // is served from the cache, while cursor 24 goes to the network.
            if (model.stickers.isNotEmpty() && cursor < model.stickers.size) {
                val list = ArrayList<VideoStickerItem>()
                model.stickers.forEach {
                    // Stickers listed in removedStickerIds are filtered out at read time, so the
                    // cached model itself is left unchanged.
                    if (!VideoStickerCache.removedStickerIds.contains(it.sticker.videoStickerId)) {
                        list.add(it)
                    }
                }
                originVideoIds.addAll(list.map { it.sticker.originVideoId?.toString() })
                checkOriginVideoStatus()
                canLoadMore = true
                // Paging continues from the server cursor that was saved with the cached page.
                return if (model.hasMore) {
                    PagingResult.page(
                        pageKey = model.cursor,
                        allList = list
                    )
                } else {
                    PagingResult.end(list)
                }
            } else {
                return fetchVideoStickerList(sceneType, count, cursor, true)
            }
        }
    }

    /**
     * Requests another load from the server cursor instead of showing an empty page as the end.
     * Once four requests have been made, it only returns an empty end result.
     */
    private fun retryLoad(cursor: Long?): PagingResult<Long> {
        canLoadMore = false
        if (retryCount < 4) {
            retryCount++
            requestLoadMore(cursor)
        }
        return PagingResult.end(emptyList())
    }

    /**
     * Profile stickers skip the cache and the retry logic. An empty page that still reports more
     * is returned as a normal page.
     */
    private suspend fun fetchVideoStickerListInProfile(
        awemeId: String,
        count: Long,
        cursor: Long
    ): PagingResult<Long> {

        try {
            originVideoIds.clear()
            // On the first page the list controller is reset and the aids are cleared, but
            // retryCount is left as it is.
            if (cursor == 0L) {
                getListController()?.let {
                    it.reset()
                }
                synchronized(awemeIds) { awemeIds.clear() }
            }
            val response = VideoStickerApiProvider.get().fetchProfileVideoStickers(awemeId, count, cursor)
            if (response.status_code != 0) {
                return PagingResult.error(Exception())
            }
            val stickerList = ArrayList<VideoStickerItem>()
            response.stickerList?.let { list ->
                list.mapTo(stickerList) { stickerUnit ->
                    originVideoIds.add(stickerUnit.originVideoId?.toString())
                    VideoStickerItem(stickerUnit)
                }
            }
            checkOriginVideoStatus()
            if (response.hasMore == true) {
                return PagingResult.page(pageKey = response.cursor, allList = stickerList)
            } else {
                // The total is posted on the main thread. It is the controller's current item
                // count plus this last page's size, or null when there is no controller.
                withContext(Dispatchers.Main) {
                    StickerCountUpdate(
                        toType = StickerCountType.DEFAULT.value,
                        count = getListController()?.let { it.itemCount + stickerList.size }
                    ).send()
                }
                return PagingResult.end(stickerList)
            }
        } catch (e: Exception) {
            // Failures are logged and returned as errors, and the list keeps whatever it already
            // shows.
            ImLogger.error("StickerContentViewModel", e)
            return PagingResult.error(e)
        }
    }

    /**
     * Runs as a background job, so awemeIds may fill in after the page has been returned. Query
     * failures are logged and never reach the paging result.
     */
    private fun checkOriginVideoStatus() {
        if (originVideoIds.isEmpty()) {
            return
        }
        // Kotlin's List.toString formats the ids in brackets separated by commas, and a null id
        // appears as null.
        val awemeIdStr = originVideoIds.toList().toString()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = AwemeDetailRepository.queryAwemes(awemeIdStr, "")
                val aweme = result?.awemeList
                synchronized(awemeIds) {
                    aweme?.forEach {
                        awemeIds.add(it.aid)
                    }
                }
            } catch (e: Exception) {
                ImLogger.error("StickerContentViewModel", e)
            }
        }
    }

    companion object
}
