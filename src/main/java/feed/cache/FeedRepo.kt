/*
 * Fetches moment feeds and single posts from the server, serves them from per-feed FeedCache
 * stores, and keeps a short-lived in-memory map of post beans. Both public feed loaders delegate
 * to loadFeedImpl, which reads the cache, or calls loadFromRemote once or repeatedly and then
 * saves a successful result back to the cache. Every bean that reaches a caller passes through
 * prepareBeans, which overwrites the current user's avatars and nickname with the live account
 * values. All state lives in this singleton object, so each caller shares the same caches and
 * flags.
 */
package feed.cache

import app.login.ApiException
import app.ext.orDefault
import app.feed.model.Comment
import app.feed.model.Feed
import app.feed.model.ImageModel
import app.feed.model.User2
import feedbean.CommentListBean
import feedbean.MomentListResponse
import feedbean.PostItemResponse
import com.ss.android.ugc.aweme.network.api.IRetrofitFactory
import app.settings.MomentSettings
import app.storage3.SnailLogger
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.api.DebugLogApi
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.feed.impl.repo.FeedRequestApi
import java.util.concurrent.CancellationException

/**
 * Loads moment feeds from the server and the local feed caches.
 */
object FeedRepo {

    private const val TAG = "@moment-feed-repo"

    /**
     * Passed as the page size to both server feed requests.
     */
    private const val PAGE_SIZE = 20

    // feed id -> (time cached, bean)
    private val beanCache = LinkedHashMap<Long, Pair<Long, CommentListBean>>()

    var preloadMomentsFinished: Boolean = false

    var preloadTabFinished = false
    var preloadFeedFinished = false
    var preloadProfileFinished = false

    /** Whether the moments tab is on screen. */
    var tabVisible = false


    private val feedApi by lazy {
        // Built on first use through the service locator.
        service.locator.ServiceLocator.instance().get(IRetrofitFactory::class.java).createRetrofit("").create(FeedRequestApi::class.java)!!
    }

    val tabMomentsRepo by lazy {
        FeedCache("tab_moments_repo")
    }

    val profileMomentsRepo by lazy {
        FeedCache("profile_moments_repo")
    }

    /**
     * The author is filled with the current user's data even when the feed id is missing or not
     * numeric, but only a bean with a numeric id is stored.
     */
    fun cacheWrapperBean(wrapperBean: CommentListBean) {
        wrapperBean.feed?.let(::fillCurrentUserBean)
        wrapperBean.feed?.id?.toLongOrNull()?.let { id ->
            beanCache[id] = System.currentTimeMillis() to wrapperBean
        }
    }

    /**
     * Returns the cached beans, dropping entries older than the configured number of seconds.
     */
    fun getCachedBeans(): List<CommentListBean> {
        // For example, a setting of 300 gives 300000 ms, so an entry cached 301000 ms ago is
        // removed during this pass and not returned.
        val expireMillis = MomentSettings.config.beanCacheSeconds * 1000
        val iterator = beanCache.entries.iterator()
        val list = ArrayList<CommentListBean>()
        while (iterator.hasNext()) {
            val value = iterator.next().value
            // Expired entries are removed from the map while iterating, through the iterator, so
            // reading also prunes the cache.
            if (System.currentTimeMillis() - value.first > expireMillis) {
                iterator.remove()
                continue
            }
            list.add(value.second)
        }
        return list
    }

    /**
     * Keys are the numeric feed ids parsed in cacheWrapperBean, so the argument must be a feed id
     * for anything to be removed.
     */
    fun evictCache(uid: Long) {
        beanCache.remove(uid)
    }

    suspend fun getPostItem(postUid: Long, uid: Long): MomentListResponse {
        val response: PostItemResponse? = try {
            feedApi.getPostItem(postUid, uid)
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation is not turned into an error response.
            if (e is CancellationException) throw e
            // An ApiException with this exact code is answered with an empty response that has
            // status code 0 and no error message; any other failure is logged and falls through as
            // null.
            if (e is ApiException && e.errorCode == 10011002) {
                return MomentListResponse().apply {
                    statusCode = 0
                    items = emptyList()
                }
            }
            SnailLogger.instance.errorWithCause(TAG, e) { "getPostItem: FAILED" }
            null
        }
        return if (response != null) {
            SnailLogger.instance.debug(TAG, false) { "getPostItem: FAILED, code: ${response.statusCode}, msg: ${response.statusMsg}" }
            // The response's extra data is copied onto the bean before it is wrapped, as
            // loadFromRemote does for page items.
            response.bean?.serverTimeExtra = response.extra

            MomentListResponse().apply {
                statusCode = response.statusCode
                statusMsg = response.statusMsg
                // A single post is returned as a one-item page with cursor 0 and no further pages,
                // so callers can handle it like a feed page.
                items = prepareBeans(listOfNotNull(response.bean))
                nextCursor = 0
                hasMore = false
                extra = response.extra
            }
        } else {
            MomentListResponse().apply {
                // Status -2 marks a failure that did not come from an ApiException.
                statusCode = -2
                statusMsg = "Load data failed"
            }
        }
    }

    /**
     * Changes the beans in place and returns the same list.
     */
    private fun prepareBeans(beans: List<CommentListBean>): List<CommentListBean> {
        beans.forEach { bean ->
            bean.feed?.let { fillCurrentUserBean(it) }
            bean.comments?.let { fillCurrentUserComments(it) }
            bean.users?.forEach { user ->
                fillCurrentUserAvatar(user)
            }
        }
        return beans
    }

    fun fillCurrentUserBean(bean: Feed) {
        val uid = AccountApi.ACCOUNT_API.getApi().curUserId.toString()
        val author = bean.author
        // Uids are compared as strings, so the account's numeric id is converted before the check.
        if (author?.uid == uid) {
            fillCurrentUserAvatar(author)
        }
    }

    private fun fillCurrentUserComments(comments: List<Comment>) {
        val uid = AccountApi.ACCOUNT_API.getApi().curUserId.toString()
        comments.forEach { comment ->
            comment.user?.let { user ->
                fillCurrentUserAvatar(user)
            }
            if (comment.replyId == uid) {
                // Replies addressed to the current user show the account's current nickname
                // instead of the one sent by the server.
                comment.replyToName = AccountApi.ACCOUNT_API.getApi().curUser.nickname
            }
        }
    }

    private fun fillCurrentUserAvatar(user: User2) {
        val accountApi = AccountApi.ACCOUNT_API.getApi()
        val uid = accountApi.curUserId.toString()
        if (user.uid == uid) {
            // Only fields the account actually has are copied, so a missing account avatar leaves
            // the server value in place.
            accountApi.curUser.avatarThumb?.let { user.avatarThumbUrl = ImageModel.fromUrlModel(it) }
            accountApi.curUser.avatarMedium?.let { user.avatarMediumUrl = ImageModel.fromUrlModel(it) }
            accountApi.curUser.avatarLarger?.let { user.avatarLargeUrl = ImageModel.fromUrlModel(it) }
            accountApi.curUser.nickname?.let { user.nickname = it }
        }
    }

    fun loadProfileFeed(
        uid: Long,
        refresh: Boolean = false,
        useCache: Boolean = false,
        fetchLatest: Boolean = false,
    ): MomentListResponse {
        SnailLogger.instance.verbose(TAG, false) { "loadProfileFeed() start called with: uid = $uid, refresh = $refresh, useCache = $useCache" }
        val start = System.currentTimeMillis()
        // The profile feed is cached under the profile's uid and is always saved after a
        // successful load.
        val result = loadFeedImpl(
            uid = uid,
            refresh = refresh,
            useCache = useCache,
            fetchLatest = fetchLatest,
            cache = profileMomentsRepo,
            saveCacheAfterLoad = true,
            loader = { cursor ->
                SnailLogger.instance.debug(TAG, false) { "loadFeed: feedRequestApi.getUserMoments() called with: cursor = $cursor" }
                feedApi.getUserMoments(uid, cursor, PAGE_SIZE).asBean()
            })
        val loadTime = System.currentTimeMillis() - start
        result.items?.forEach {
            // The try block absorbs any exception thrown while reading the first display image,
            // such as get(0) on an empty list.
            try {
                // read the author avatar and first image url lists of each item
                val _1 = it.feed?.author?.avatarThumbUrl?.urlList
                val _2 = it.feed?.displayImages?.get(0)?.urlList
            } catch (e: Throwable) {
                // to do nothing
            }
        }
        SnailLogger.instance.verbose(TAG, false) { "loadProfileFeed(time=${loadTime}ms) end called with: uid = $uid, refresh = $refresh, useCache = $useCache" }
        return result
    }

    fun loadFeed(
        refresh: Boolean = false,
        useCache: Boolean = false,
        fetchLatest: Boolean = false,
        saveCacheAfterLoad: Boolean = true,
    ): MomentListResponse {
        SnailLogger.instance.verbose(TAG, false) { "loadFeed() called with: refresh = $refresh, useCache = $useCache, saveCacheAfterLoad = $saveCacheAfterLoad" }
        val start = System.currentTimeMillis()
        // The install time serves as the cache key for the tab feed, keeping it apart from profile
        // feeds keyed by user id.
        val result = loadFeedImpl(
            uid = App.instance.installTime,
            refresh = refresh,
            useCache = useCache,
            fetchLatest = fetchLatest,
            cache = tabMomentsRepo,
            saveCacheAfterLoad = saveCacheAfterLoad,
            loader = { cursor ->
                SnailLogger.instance.debug(TAG, false) { "loadFeed: feedRequestApi.getFeedTabMoments() called with: cursor = $cursor" }
                feedApi.getFeedTabMoments(cursor, PAGE_SIZE).asBean()
            })
        val loadTime = System.currentTimeMillis() - start
        result.items?.forEach {
            // read the author avatar and first image url lists of each item
            val _1 = it.feed?.author?.avatarThumbUrl?.urlList
            val _2 = it.feed?.displayImages?.getOrNull(0)?.urlList
        }
        SnailLogger.instance.verbose(TAG, false) { "loadFeed(time=${loadTime}ms) end called with: refresh = $refresh, useCache = $useCache, saveCacheAfterLoad = $saveCacheAfterLoad, result.items.size = ${result.items?.size}" }
        return result
    }

    private fun loadFeedImpl(
        uid: Long,
        refresh: Boolean,
        useCache: Boolean,
        fetchLatest: Boolean,
        cache: FeedCache,
        saveCacheAfterLoad: Boolean,
        loader: (cursor: Long) -> MomentListResponse,
    ): MomentListResponse {

        //load feed from cache, do not support paging
        if (!refresh && useCache) {
            // Requesting the cache without refresh is rejected, because a cache read only returns
            // the stored list and has no cursor to continue from.
            throw RuntimeException("Cache do not support paging, please set param refresh to true")
        }

        if (useCache) {
            val start = System.currentTimeMillis()
            val result = cache.loadFeedFromCache(uid, false)
            val loadTime = System.currentTimeMillis() - start

            SnailLogger.instance.debug(TAG, false) {
                "loadFeedImpl: loadFeedFromCache(time=${loadTime}ms) called with ${
                    SnailLogger.instance.joinPairs("uid" to uid, "result.size" to result.items?.size.orDefault(0))
                }"
            }

            // A cache read returns without any network call and without saving.
            return result
        }

        //load Feed from api
        val feedCursor = if (refresh || fetchLatest) 0L else cache.getCursor(uid)
        var result: MomentListResponse
        val start = System.currentTimeMillis()
        result = loadFromRemote(
            loader = loader,
            cursor = feedCursor
        )

        if (fetchLatest) {
            //load newer pages until an item that is already cached is reached (at most 10 more pages)
            val cache = cache.loadFeedFromCache(uid, true)
            var loadNext = true
            var remoteResult = result
            var finalList = arrayListOf<CommentListBean>()
            var loadTime = 0
            // loadTime counts extra fetches. For example, when it reaches 10, page 11 has been
            // fetched, but the loop condition fails before its items are added, so finalList holds
            // at most ten pages.
            while (loadTime < 10 && loadNext && remoteResult.isSuccess) {
                val items = remoteResult.items
                if (items.isNullOrEmpty()) {
                    break
                }
                finalList.addAll(items)
                // Further pages are fetched only when there is cached data to meet and the server
                // reports more pages with a non-zero cursor. With an empty cache, only the first
                // page is used.
                if (!cache.items.isNullOrEmpty() && remoteResult.hasMore && remoteResult.nextCursor != 0L) {
                    loadNext =
                        null == cache.items?.firstOrNull { it.feed?.id == items.firstOrNull()?.feed?.id }
                    if (loadNext) {
                        loadTime++
                        remoteResult = loadFromRemote(loader = loader, cursor = remoteResult.nextCursor)
                    }
                } else {
                    break
                }
            }
            DebugLogApi.companion.primaryApi.logDebug(TAG, true) { "fetchLatestAtFront: ${finalList.size}, total-loadTimes = ${loadTime + 1}, cached size = ${cache.items?.size.orDefault(0)}" }

            //filter out elements that are already cached
            finalList = ArrayList(finalList.filter { item ->
                val cacheItem = cache.items?.firstOrNull { item.feed?.id == it.feed?.id }
                cacheItem == null
            })


            // Only the item list is replaced; hasMore, nextCursor and extra remain those of the
            // first page.
            result.items = finalList
        }
        val loadTime = System.currentTimeMillis() - start
        SnailLogger.instance.info(TAG, false) {
            "loadFeedImpl: loadRemote(time=${loadTime}ms) called with ${
                SnailLogger.instance.joinPairs("uid" to uid, "result.size" to result.items?.size.orDefault(0))
            }"
        }

        // Failed loads never touch the cache, and callers can skip saving with saveCacheAfterLoad.
        if (saveCacheAfterLoad && result.isSuccess) {
            //success
            val time2 = System.currentTimeMillis()
            // The refresh and fetchLatest flags are passed along so the cache can decide how the
            // new items combine with what it already stores.
            cache.saveFeedCache(uid, refresh, result.hasMore, result.nextCursor, fetchLatest, result.items ?: emptyList(), feedconfig.FeedCacheConfig.INSTANCE.defaultExpiredTime)
            val time3 = System.currentTimeMillis()

            SnailLogger.instance.info(TAG, false) {
                "loadFeedImpl: saveFeedCache(time=${time3 - time2}ms) called with ${
                    SnailLogger.instance.joinPairs(
                        "uid" to uid,
                        "result.size" to result.items?.size.orDefault(0),
                        "isPreloadMomentsFinish" to preloadTabFinished,
                    )
                }"
            }
        }

        return result
    }

    private fun loadFromRemote(
        loader: (cursor: Long) -> MomentListResponse,
        cursor: Long
    ): MomentListResponse {
        var result: MomentListResponse?
        result = try {
            loader(cursor)
        } catch (e: Throwable) {
            var item: MomentListResponse? = null
            // An ApiException becomes a response carrying the server's code and message with an
            // empty list; any other exception leaves item as null.
            if (e is ApiException) {
                item = MomentListResponse().apply {
                    statusCode = e.errorCode
                    statusMsg = e.errorMessage
                    items = emptyList()
                }
            }
            SnailLogger.instance.errorWithCause(TAG, e) { "loadFeedImpl: loadRemote(), cursor = $cursor, FAILED" }
            item
        }

        // A null result here means a failure that was not an ApiException, reported as status -2.
        result = result ?: MomentListResponse().apply {
            statusCode = -2
            statusMsg = "fail"
        }

        if (result.isSuccess) {
            //success
            result.items?.forEach { item ->
                item.serverTimeExtra = result.extra
            }
            result.items?.let {
                prepareBeans(it)
            }
        }
        return result
    }
}
