/*
 * Keeps per-user experiment values in two LRU caches and answers lookups from them, checking the
 * all-users cache before the per-user one. One cache is filled by an all-users query and the other
 * by queries for specific users. Queries run on an IO coroutine scope whose supervisor job stops
 * one failing query from cancelling the others, and failures go to the exception handler. The
 * all-users pull is throttled by a stored last-pull time, and the per-user pull skips users
 * already cached. Caches are saved locally after an all-users pull and on entering background,
 * reloaded after SDK login, and cleared on some account state changes.
 */
package app.queryexp

import android.annotation.SuppressLint
import android.util.LruCache
import app.meta.ActivityStack2
import com.bytedance.snail.account.api.AccountApi
import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.QueryExpApi
import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.ExpResult
import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.ExpValue
import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.QueryExpReqBody
import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.UserExperimentResult
import com.ss.android.ugc.aweme.profile.model.FollowStatusChangeEvent
import app.storage3.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import app.im.config.PeerAbExperimentHolder
import im.util.IMLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import crash.AppLogger
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers
import service.locator.ServiceLocator

@SuppressLint("CheckResult")
object QueryExpManager {
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, e ->
            AppLogger.reportException(e, "DM_ENSURE_TAG:query exp error")
        })

    /**
     * Keyed by user id, each value maps experiment key to value; the default LruCache sizing
     * counts one per entry, so it holds up to 1000 users.
     */
    private val fullUsersExpCache: LruCache<String, Map<String, ExpValue>>
    private val partialUsersExpCache: LruCache<String, Map<String, ExpValue>>

    init {
        fullUsersExpCache = LruCache(1000)
        partialUsersExpCache = LruCache(500)
        // Registration happens on first access of this object, and only from then on does
        // onFollowStatusChange receive events.
        EventBusHelper.INSTANCE.register(this)
        // Persist the partial-user cache whenever the app goes to background
        ActivityStack2.enterBackgroundObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) {
                // The snapshot is a copy of the entries, and type 2 stores them as the partial set
                // without touching the last-pull time.
                saveUsersExpInfoToLocal(partialUsersExpCache.snapshot(), 2)
            }
        }
        ServiceLocator.instance().get(AccountApi::class.java).addLoginStateListener { state, needUpdate, _, _ ->
            onAccountStateChanged(state, needUpdate)
        }
    }

    private fun onAccountStateChanged(state: Int, needUpdate: Boolean) {
        // Cancel running queries and drop cached experiment values on these account state changes
        if (needUpdate && (state == 2 || state == 3)) {
            // cancelChildren stops running queries but leaves the scope able to launch new ones.
            scope.coroutineContext.cancelChildren()
            // Resetting the last-pull time to 0 lets the next pullExpForFullUsers pass its
            // interval check.
            resetCaches()
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFollowStatusChange(event: FollowStatusChangeEvent?) {
        if (!PeerAbExperimentHolder.getConfig().isEnabled()) {
            return
        }

        val followStatus = event?.status?.followStatus
        // A null event or status also yields a null followStatus and returns here.
        if (followStatus != 2 && followStatus != 1) {
            return
        }

        // event cannot be null here, because a null event would have returned above.
        if (hasCachedExp(event!!.status.userId)) {
            return
        }

        // Scene 4: query triggered by a follow status change
        pullExpForPartialUsers(defaultExpKeys(), listOf(event.status.userId), 4)
    }

    fun pullExpForFullUsers() {
        if (!PeerAbExperimentHolder.getConfig().isEnabled()) {
            return
        }

        scope.launch {
            val lastPullTimestamp = QueryExpStore.getLastPullTime()
            // refreshInterval is treated as seconds: 3600 gives 3,600,000 ms, and a call exactly
            // 3,600,000 ms after the last pull is still skipped because of <=.
            val interval = PeerAbExperimentHolder.getConfig().refreshInterval * 1000L
            val now = System.currentTimeMillis()
            if (now - lastPullTimestamp <= interval) {
                return@launch
            }

            // Query type 1: all users
            val response = QueryExpApi.instance.queryExperiment(
                QueryExpReqBody(1, listOf(), defaultExpKeys())
            )

            if (response.allUserExpResult != null) {
                // Both caches are cleared only when results arrive, so a null result keeps the old
                // values.
                clearCaches()
                for (it in response.allUserExpResult) {
                    updateUserExpCache(it, 1)
                }
            }

            // This also stamps the last-pull time, even when the response had no results.
            saveUsersExpInfoToLocal(fullUsersExpCache.snapshot(), 1)
        }
    }

    fun pullExpForPartialUsers(expKeyList: List<String>, uidList: List<String>, scene: Int) {
        if (!PeerAbExperimentHolder.getConfig().isEnabled()) {
            return
        }

        IMLog.debug("QueryExpManager", "pullExpForSomeUsers: scene:$scene")
        scope.launch {
            if (expKeyList.isEmpty() || uidList.isEmpty()) {
                return@launch
            }

            // For uids [a, b] with only a cached in either cache, only b is queried.
            val emptyCacheUsers = uidList.filter { !hasCachedExp(it) }
            if (emptyCacheUsers.isEmpty()) {
                return@launch
            }

            // Query type 2: only the given users
            val req = QueryExpReqBody(2, emptyCacheUsers.mapNotNull { it.toLongOrNull() }, expKeyList, scene)
            val result = QueryExpApi.instance.queryExperiment(req)

            result.allUserExpResult?.forEach {
                updateUserExpCache(it, 2)
            }
        }
    }

    /**
     * Launched queries may update concurrently, so the read-merge-write below is done under the
     * object's lock.
     */
    @Synchronized
    private fun updateUserExpCache(result: UserExperimentResult, type: Int) {
        val cache = if (type == 2) {
            partialUsersExpCache
        } else {
            fullUsersExpCache
        }

        if (result.expResult == null) {
            // An empty map marks the user as cached, so hasCachedExp stops re-querying them, while
            // getExpValue still returns null for any key.
            cache.put(result.userId, mapOf())
            return
        }

        // New values overwrite matching keys and keep the others: {k1:A} merged with [k1:B, k2:C]
        // gives {k1:B, k2:C}.
        cache.get(result.userId)?.let { expMap ->
            val tmpMap = expMap.toMutableMap()
            tmpMap.putAll(convertToExpMap(result.expResult))
            cache.put(result.userId, tmpMap)
        } ?: run {
            cache.put(result.userId, convertToExpMap(result.expResult))
        }
    }

    fun afterSDKLogin() {
        if (!PeerAbExperimentHolder.getConfig().isEnabled()) {
            return
        }

        scope.launch {
            // Force clear wipes only stored data; the in-memory caches are left as they are.
            if (PeerAbExperimentHolder.getConfig().isForceClearEnabled) {
                QueryExpStore.clearLocalExpInfo()
            } else {
                loadCachesFromLocal()
            }
        }
    }

    fun loadCachesFromLocal() {
        // false loads the full-users set and true loads the partial set, overwriting any entries
        // with the same user id.
        QueryExpStore.getLocalUsersExpInfo(false)?.forEach {
            fullUsersExpCache.put(it.key, it.value)
        }
        QueryExpStore.getLocalUsersExpInfo(true)?.forEach {
            partialUsersExpCache.put(it.key, it.value)
        }
    }

    private fun convertToExpMap(expResults: List<ExpResult>): Map<String, ExpValue> {
        val retMap = mutableMapOf<String, ExpValue>()
        expResults.forEach {
            // Entries missing a key or a value are skipped.
            if (it.key != null && it.value != null) {
                retMap[it.key] = it.value
            }
        }
        return retMap
    }

    private fun saveUsersExpInfoToLocal(map: Map<String, Map<String, ExpValue>>?, type: Int) {
        IMLog.debug("QueryExpManager", "saveUsersExpInfoToLocal, size:${map?.size}, type: $type")
        QueryExpStore.saveUsersExpInfo(map, type == 2)
        if (type == 1) {
            QueryExpStore.setLastPullTime(System.currentTimeMillis())
        }
    }

    private fun resetCaches() {
        clearCaches()
        QueryExpStore.setLastPullTime(0)
    }

    private fun clearCaches() {
        fullUsersExpCache.evictAll()
        partialUsersExpCache.evictAll()
    }

    private fun hasCachedExp(userId: String?): Boolean {
        userId ?: return false

        return fullUsersExpCache.get(userId) != null || partialUsersExpCache.get(userId) != null
    }

    /**
     * If the full cache holds the user but lacks this key, the lookup falls through to the partial
     * cache.
     */
    fun getExpValue(key: String, userId: String?): ExpValue? {
        userId ?: return null
        fullUsersExpCache.get(userId)?.get(key)?.let {
            return it
        }

        partialUsersExpCache.get(userId)?.get(key)?.let {
            return it
        }

        return null
    }

    /**
     * Follow-triggered pulls and all-users pulls request only this key.
     */
    private fun defaultExpKeys() = listOf("tt_dm_light_interaction_reversal")
}
