/*
 * Keeps a process-wide cache of per-item state flows and fills it by fetching items through
 * AwemeRepository, either one id at a time or as a batch. Each item id maps to a MutableStateFlow
 * that moves between Loading, Failed and Success. A caller that finds Loading suspends on that
 * flow until the fetching coroutine publishes a result, instead of sending a second request.
 * Fetchers mark ids Loading before the network call, then storeAweme writes Success or markFailed
 * writes Failed. Readers go through getCachedAweme, which also drops Failed and expired entries
 * when it reads them.
 */
package chat.feedback

import android.util.Log
import device.DeviceInfo
import app.repository.AwemeRepository
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.im.common.model.AwemeListResponse
import com.ss.android.ugc.aweme.im.common.model.ItemStatus
import im.util.IMLog
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AwemeFetchManager {

    private const val TAG = "AwemeFetchManager"
    
    // State to express the data of the flow
    sealed interface CacheState {
        object Loading : CacheState
        object Failed : CacheState
        class Success(val data: CacheEntry) : CacheState
    }

    /**
     * Keyed by item id, and a missing key means the id was never requested or was evicted. Waiting
     * callers hold a reference to the flow object, so states are written into the existing flow
     * rather than replacing it.
     */
    private val cache = ConcurrentHashMap<String, MutableStateFlow<CacheState>>(
    )

    /**
     * successIds maps each reported id that ended with a non-expired Success entry, and failedIds
     * lists the other reported ids in the order they were checked.
     */
    data class QueryResult(
        val successIds: MutableMap<String, CacheEntry>,
        val failedIds: MutableList<String>
    )

    fun getCacheFlow(itemId: String): StateFlow<CacheState>? {
        return cache[itemId]?.asStateFlow()
    }

    fun getCachedAweme(itemId: String): CacheEntry? {
        val flowValue = cache[itemId]?.value

        if (flowValue is CacheState.Failed) {
            // The key is removed only while its flow still holds Failed, because computeIfPresent
            // deletes the key when the lambda returns null. A concurrent markLoading that already
            // changed the value keeps the entry, and the caller still gets null below.
            cache.computeIfPresent(itemId) { _, flow -> flow.takeIf { it.value !== flowValue } }
        }

        return if (flowValue is CacheState.Success) {
            flowValue.data.takeIf {
                !it.isExpired()
            }.also { cacheItem ->
                // expired entries are dropped from the cache
                if (cacheItem == null) {
                    // The same conditional eviction applies to an expired Success: the key goes
                    // only if no newer state was written into the flow after it was read.
                    cache.computeIfPresent(itemId) { _, flow -> flow.takeIf { it.value !== flowValue } }
                }
            }
        } else {
            null
        }
    }

    private fun hasFreshCache(itemId: String): Boolean {
        val item =
            (getCacheFlow(itemId)?.value as? CacheState.Success)?.data
        // True only for a Success whose entry is not expired, so Loading, Failed and unknown ids
        // all count as not fresh. Unlike getCachedAweme, this check never evicts anything.
        return item?.isExpired()?.not() == true
    }

    private fun isLoading(itemId: String): Boolean {
        return cache[itemId]?.value is CacheState.Loading
    }

    private fun markFailed(itemId: String) {
        // Does nothing for an id that has no flow, so no entry is created here.
        cache[itemId]?.let { flow ->  flow.value = CacheState.Failed }
    }

    private fun markLoading(itemId: String) {
        // Reuses the existing flow so that coroutines already suspended in first() on it see the
        // later result. A new flow is created only for an unknown id.
        cache.compute(itemId) { _, flow -> flow?.apply { value = CacheState.Loading } ?: MutableStateFlow<CacheState>(CacheState.Loading) }
    }

    fun clearCache() = cache.clear()

    fun getVideoUrl(awemeId: String): UrlModel? = getCachedAweme(awemeId)?.aweme?.video?.urlModel

    private fun parseResponse(
        awemeId: String,
        resp: AwemeListResponse?
    ): CacheEntry? {
        if (resp == null) {
            markFailed(awemeId)
            return null
        }
        // Each list is used only when it has exactly one element, otherwise it yields null. A null
        // status is then stored as Failed, while a null aweme is still accepted.
        val awemeStatus = resp.awemeStatuses?.takeIf { it.size == 1 }?.get(0)
        val aweme = resp.awemeList?.takeIf { it.size == 1 }?.get(0)
        return storeAweme(awemeId, awemeStatus, aweme)
    }

    private fun storeAweme(awemeId: String, awemeStatus: ItemStatus?, aweme: Aweme?): CacheEntry? {
        if (awemeStatus == null) {
            markFailed(awemeId)
            return null
        }

        // When the aweme reports showMask, the stored status is overwritten with 1027 and the mask
        // title, so readers see that status in place of the server one.
        if (aweme?.contentClassificationMaskInfo?.showMask == true) {
            awemeStatus.status = 1027
            awemeStatus.statusText = aweme.contentClassificationMaskInfo?.title
        }

        // A missing flow means the id was never marked Loading. Debug builds throw here, while
        // other builds create the flow already holding Success.
        if (cache[awemeId] == null) {
            if (DeviceInfo.isDebug()) {
                throw IllegalStateException("Should be added to AwemeCache prior to querying!!!")
            }
            cache[awemeId] = MutableStateFlow(CacheState.Success(CacheEntry(awemeStatus, aweme)))
        } else {
            cache[awemeId]?.value = CacheState.Success(CacheEntry(awemeStatus, aweme))
        }
        // Reads back through getCachedAweme, so an entry that is already expired on arrival is
        // evicted and null is returned.
        return getCachedAweme(awemeId)
    }

    /**
     * Returns a non-expired cached entry at once, or waits for an in-flight fetch when the id is
     * Loading. Otherwise it runs a single-item query on the given dispatcher, which includes the
     * case of an expired Success.
     */
    suspend fun getAwemeCacheItem(
        awemeId: String,
        scope: CoroutineDispatcher = Dispatchers.IO
    ): CacheEntry? {
        val cacheFlow = getCacheFlow(awemeId)
        when (val flowState = cacheFlow?.value) {
            is CacheState.Success -> {
                if (!flowState.data.isExpired()) {
                    Log.d(TAG, "$awemeId USE CACHE SUCCESS")
                    return flowState.data
                }
            }
            is CacheState.Loading -> {
                Log.d(TAG, "$awemeId LOADING")
                // Suspends until the coroutine that set Loading publishes either Success or
                // Failed.
                val finalState = cacheFlow!!.first {
                    it !is CacheState.Loading
                }
                if (finalState is CacheState.Success) {
                    Log.d(TAG, "$awemeId USE LOADING SUCCESS")
                    return finalState.data
                } else {
                    Log.e(TAG, "$awemeId USE LOADING FAILED")
                    return null
                }
            }
            else -> {
                // continue
            }
        }

        val handlerKey = CoroutineExceptionHandler.Key
        return withContext(
            scope + object : CoroutineExceptionHandler, AbstractCoroutineContextElement(handlerKey) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Log.e(TAG, "$awemeId QUERY FAIL")
                    markFailed(awemeId)
                }
            }
        ) {
            try {
                markLoading(awemeId)
                // The id is wrapped in brackets, so "abc" is sent as "[abc]", the same shape that
                // List.toString produces in batchQuery.
                val resp = AwemeRepository.fetchAwemeList(itemIds = "[$awemeId]", caller = "chat")
                Log.d(TAG, "$awemeId QUERY SUCCESS")
                parseResponse(awemeId, resp)
            } catch (e: Exception) {
                markFailed(awemeId)
                Log.e(TAG, "$awemeId QUERY FAIL")
                null
            }
        }
    }

    private suspend fun batchQuery(awemeIds: List<String>, scope: CoroutineDispatcher) {
        val handlerKey = CoroutineExceptionHandler.Key
        withContext(
            scope + object : CoroutineExceptionHandler, AbstractCoroutineContextElement(handlerKey) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Log.e(TAG, "BatchQuery failed. Error: ${exception.message}")
                    awemeIds.forEach(::markFailed)
                }
            }
        ) {
            // Ids with a fresh entry keep serving it during the fetch. All other ids switch to
            // Loading, so concurrent single lookups wait on this batch.
            awemeIds.forEach { id ->
                if (!hasFreshCache(id)) markLoading(id)
            }
            try {
                val resp = AwemeRepository.fetchAwemeList(itemIds = awemeIds.toString(), caller = "chat")
                // map will override duplicate keys
                val awemeMap = resp?.awemeList?.mapNotNull { aweme ->
                    aweme.aid?.let { aid -> aid to aweme }
                }?.toMap() ?: mapOf()
                // Statuses and details are matched by id, not by their position in the response.
                // Any id the response leaves out is marked Failed in the loop below.
                val itemStatusMap = resp?.awemeStatuses?.mapNotNull { itemStatus ->
                    itemStatus?.itemId?.let { itemId -> itemId to itemStatus }
                }?.toMap() ?: mapOf()

                // An id without a status becomes Failed even if its detail came back. A status
                // without a detail is still stored as Success with a null aweme.
                for (id in awemeIds) {
                    val itemStatus = itemStatusMap[id]
                    if (itemStatus == null) {
                        IMLog.error(TAG, "aweme id: $id not returned")
                        markFailed(id)
                        continue
                    }
                    val aweme = awemeMap[id]
                    if (aweme == null) {
                        IMLog.error(TAG, "aweme id: $id is Normal but detail not returned")
                    }
                    Log.d(TAG, "$id QUERY SUCCESS FROM BATCH")
                    storeAweme(id, itemStatus, aweme)
                }
            } catch (e: Exception) {
                Log.e(TAG, "BatchQuery failed. Error: ${e.message}")
                // Ids that still have a fresh entry keep it, and only the remaining ids become
                // Failed.
                awemeIds.forEach { if (!hasFreshCache(it)) markFailed(it) }
            }
        }
    }

    /**
     * Ids that are already Loading are awaited, and the ids that need data go to a single
     * batchQuery. All results are then read back from the cache. Setting skipFreshCache to false
     * refetches fresh ids too, and a nonzero stripModel skips waiting on ids that other callers
     * are loading.
     */
    suspend fun getBatchAwemeCacheItem(
        awemeIds: List<String>,
        stripModel: Int = 0,
        skipFreshCache: Boolean = true,
        scope: CoroutineDispatcher = Dispatchers.IO
    ): QueryResult {
        val needLoadingIds = mutableListOf<String>()
        val needBatchIds = mutableListOf<String>()

        awemeIds.forEach { awemeId ->
            when {
                isLoading(awemeId) -> needLoadingIds += awemeId
                // An id that is Loading never joins the batch. With the default skipFreshCache, a
                // fresh id lands in neither list and is reported straight from the cache.
                !hasFreshCache(awemeId) || !skipFreshCache -> needBatchIds += awemeId
            }
        }

        withContext(scope) {
            val loadingJobs = if (stripModel == 0) {
                needLoadingIds.map { awemeId ->
                    launch {
                        getCacheFlow(awemeId)?.first {
                            it !is CacheState.Loading
                        }
                    }
                }.toTypedArray()
            } else {
                emptyArray<Job>()
            }
            val fetchJob = launch {
                batchQuery(needBatchIds, scope)
            }
            // Results are read only after both the waiters and the batch fetch have finished.
            joinAll(*loadingJobs, fetchJob)
        }

        val successes = mutableMapOf<String, CacheEntry>()
        val failures = mutableListOf<String>()

        // For example, with inputs [a, b] where a is fresh and b is stale, stripModel 0 reports
        // both ids, while stripModel 1 reports only b. With 1, fresh or already-loading ids appear
        // in neither result list.
        val idSource = when (stripModel) {
            1 -> needBatchIds          // only the ids queried in this batch
            else -> awemeIds             // all original ids
        }
        // Each id is read through getCachedAweme, so Failed or expired entries are evicted here
        // and counted as failures. A duplicate input id is checked, and listed in failures, once
        // per occurrence.
        idSource.forEach { id ->
            val cacheItem = getCachedAweme(id)
            if (cacheItem != null) {
                successes[id] = cacheItem
            } else {
                failures += id
            }
        }

        return QueryResult(successes, failures)
    }
}
