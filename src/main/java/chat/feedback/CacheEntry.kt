package chat.feedback

import android.os.SystemClock
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.im.common.model.ItemStatus

/**
 * A post as AwemeFetchManager keeps it: its status and, when the backend sent them, its details. An
 * entry is good for five minutes after it was fetched, then the post is fetched again.
 */
data class CacheEntry(val itemStatus: ItemStatus, val aweme: Aweme?) {
    private val fetchedAt = SystemClock.elapsedRealtime()

    fun isExpired(): Boolean = SystemClock.elapsedRealtime() - fetchedAt > LIFETIME_MS

    private companion object {
        const val LIFETIME_MS = 5 * 60 * 1000L
    }
}
