/*
 * Keeps the notification list in memory and in the key-value repository named
 * NoticeStorageManager, with max and min times stored beside it. setCacheNoticeItems can transform
 * the items first, then updates memory and storage on an IO coroutine. getCachedNotices prefers
 * the in-memory list and otherwise parses the stored JSON. A login-state listener registered on
 * first use drops only the in-memory list.
 */
package app.systemnotice

import app.ext.gson
import app.storage3.UserKevaProvider
import com.google.gson.reflect.TypeToken
import com.bytedance.keva.Keva
import com.bytedance.snail.account.api.AccountApi
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 消息列表数据持久化缓存管理类
 */
object NoticeStorageManager {

    private var multiMaxTime = 0L
    private var multiMinTime = 0L
    private var cachedNotices: List<NotificationListItem>? = null

    private fun provideStorage(): Keva {
        return UserKevaProvider.instance.getRepo("NoticeStorageManager")
    }

    fun getMultiMaxTime(): Long = multiMaxTime

    fun getMultiMinTime(): Long = multiMinTime

    // Falls back to the persisted copy without keeping it in memory
    fun getCachedNotices(): List<NotificationListItem>? {
        var notices = cachedNotices
        if (notices == null) {
            try {
                // The stored times are copied into the fields even though the parsed list is not
                // kept.
                multiMaxTime = provideStorage().getLong("notice_multi_max_time", 0L)
                multiMinTime = provideStorage().getLong("notice_multi_min_time", 0L)
                // An empty stored list becomes null, and missing or unparsable data also yields
                // null since the exception is swallowed.
                notices = gson.fromJson<List<NotificationListItem>>(
                    provideStorage().getString("notice_multi", ""),
                    object : TypeToken<List<NotificationListItem>>() {}.type
                ).takeIf { list -> list?.isNotEmpty() == true }
            } catch (e: Exception) {
            }
        }
        return notices
    }

    fun setCacheNoticeItems(
        items: List<NotificationListItem>?,
        convertItem: Boolean,
        readResetFlag: Boolean,
        multiMaxTime: Long = 0L,
        multiMinTime: Long = 0L
    ) {
        if (items == null) {
            return
        }
        // Fields are set inside the coroutine, so a read right after this call may still see the
        // old list and times.
        CoroutineScope(Dispatchers.IO).launch {
            val list = if (convertItem) {
                MediaDisplayItem.unlinkItems(MediaDisplayItem.prepareItems(items, readResetFlag))
            } else {
                items
            }
            // Qualified because the parameters shadow the fields of the same names.
            NoticeStorageManager.multiMaxTime = multiMaxTime
            NoticeStorageManager.multiMinTime = multiMinTime
            cachedNotices = list
            provideStorage().storeString("notice_multi", JsonUtils.toJson(list))
            provideStorage().storeLong("notice_multi_max_time", multiMaxTime)
            provideStorage().storeLong("notice_multi_min_time", multiMinTime)
        }
    }

    private fun onAccountResult(type: Int, success: Boolean, extra: Int, user: User) {
        if (!success) {
            return
        }
        // Only a successful callback of type 1 or 3 clears memory; storage is untouched, so the
        // next read reloads it.
        if (type == 1 || type == 3) {
            cachedNotices = null
        }
    }

    init {
        AccountApi.ACCOUNT_API.getApi().addLoginStateListener(::onAccountResult)
    }

}
