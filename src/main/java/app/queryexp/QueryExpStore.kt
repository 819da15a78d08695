package app.queryexp

import com.bytedance.keva.Keva
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ss.android.ugc.aweme.im.sdk.chat.feature.queryexp.model.ExpValue

/**
 * QueryExpManager's local store (Keva "query_exp"): the per-user experiment values of the full and
 * the partial pull (uid -> key -> value, as JSON) and the time of the last full pull.
 */
object QueryExpStore {
    private val repo: Keva by lazy { Keva.getRepo("query_exp") }
    private val type = object : TypeToken<Map<String, Map<String, ExpValue>>>() {}.type

    private fun key(partial: Boolean) = if (partial) "partial_users_exp" else "full_users_exp"

    fun getLastPullTime(): Long = repo.getLong("last_pull_time", 0L)

    fun setLastPullTime(time: Long) = repo.storeLong("last_pull_time", time)

    fun saveUsersExpInfo(map: Map<String, Map<String, ExpValue>>?, partial: Boolean) {
        if (map == null) repo.erase(key(partial)) else repo.storeString(key(partial), Gson().toJson(map))
    }

    fun getLocalUsersExpInfo(partial: Boolean): Map<String, Map<String, ExpValue>>? =
        repo.getString(key(partial), null)?.let { runCatching { Gson().fromJson<Map<String, Map<String, ExpValue>>>(it, type) }.getOrNull() }

    fun clearLocalExpInfo() {
        repo.erase(key(false))
        repo.erase(key(true))
    }
}
