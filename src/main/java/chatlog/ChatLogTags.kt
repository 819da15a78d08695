package chatlog

import app.messaging2.RecommendationSource
import com.bytedance.keva.Keva
import im.util.AccountUtil

/**
 * The chat list's recommended-chat records, kept on the device for each user (Keva
 * "im_recommended_chats"): the ids recommended last (an underscore-ended string) with when they were
 * written, and the recent history of recommended ids (entries "id_time", read back for 14 days).
 * STORE is this store as the chat list module's bridge holds it.
 */
object ChatLogTags : RecommendationSource.RecommendationStore {
    @JvmField
    val STORE: RecommendationSource.RecommendationStore = this

    private const val HISTORY_DAYS_MS = 14L * 24 * 60 * 60 * 1000

    override fun getKeva(): Keva = Keva.getRepo("im_recommended_chats")

    override fun getPreviousRecommendedUserIds(keva: Keva, str: String): String =
        keva.getString("previous_ids_$str", "") ?: ""

    override fun setPreviousRecommendedUserIds(str: String, keva: Keva, str2: String) {
        keva.storeString("previous_ids_$str2", str)
        keva.storeLong("previous_time_$str2", System.currentTimeMillis())
    }

    /** When the previous recommended ids were last written (ms), 0 when never. */
    override fun getRecommendedChatsAppearedFromLastTime(keva: Keva, str: String): Long =
        keva.getLong("previous_time_$str", 0L)

    override fun getPreviousRecommendedUserIdsWithin14Days(keva: Keva, str: String): List<String> {
        val since = System.currentTimeMillis() - HISTORY_DAYS_MS
        return (keva.getString("history_$str", "") ?: "").split(",").filter {
            val time = it.substringAfter('_', "").toLongOrNull()
            time != null && time >= since
        }
    }

    /** Keeps the given ids as the history, each stamped with the time now. */
    override fun setPreviousRecommendedUserIdsWithin14Days(list: List<String>, keva: Keva, str: String) {
        val now = System.currentTimeMillis()
        keva.storeString("history_$str", list.joinToString(",") { "${it}_$now" })
    }

    /** Forgets the user's records. */
    fun clear(keva: Keva = getKeva(), uid: String = AccountUtil.getCurrentUid()) {
        keva.erase("previous_ids_$uid")
        keva.erase("previous_time_$uid")
        keva.erase("history_$uid")
    }
}
