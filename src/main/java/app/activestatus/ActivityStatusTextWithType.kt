/*
 * Holds a user's activity status band with its fallback text, user id and offline minutes, and
 * turns it into display text. When no user id is set, getActivityStatusText returns the stored
 * text. Otherwise it builds the text from the cached IM user through buildStatusText. If that user
 * is not cached, it returns an empty string at once, fetches the user on the IO dispatcher and
 * passes the result to the callback on the main thread. Callers must therefore handle both the
 * return value and a later callback.
 */
package app.activestatus

import android.content.Context
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.activestatus.res.StatusStrings
import app.activestatus.type.ActivityStatusThreshold

data class ActivityStatusTextWithType(
        val text: String,
        // 活跃状态
        val eventTypeEnum: ActivityStatusThreshold,
        // 活跃状态级别
        val activityLevel: ActivityStatusTextType = ActivityStatusTextType.DEFAULT,
        // 状态的用户id
        val extraUid: String = "",
        // 多久没上线
        val minimumMinute: Int = 0,
        // 状态文字显示
        var activityStatusViewLevel: ActivityStatusViewLevel = ActivityStatusViewLevel.DEFAULT,
        var recentActiveTime: Int = -1
) {
    companion object {
        /**
         * Shared empty instance in the NO_STATUS band, for which getLevel gives 0 and
         * buildStatusText gives an empty string.
         */
        private val EMPTY = ActivityStatusTextWithType("", ActivityStatusThreshold.NO_STATUS)

        fun getEmpty() = EMPTY
    }

    /** The status band as the activity status events name it ("active_now", "no_status"...). */
    fun getReportType(): String = eventTypeEnum.name.lowercase()

    /**
     * Ranks the band: ACTIVE_NOW 1, MIN_THRESHOLD 2, DATE_THRESHOLD 3, and every other band,
     * including NO_STATUS, 0.
     */
    fun getLevel(): Int {
        return when (eventTypeEnum) {
            ActivityStatusThreshold.ACTIVE_NOW -> 1
            ActivityStatusThreshold.MIN_THRESHOLD -> 2
            ActivityStatusThreshold.DATE_THRESHOLD -> 3
            else -> 0
        }
    }

    fun getActivityStatusText(context: Context, onGetContent: (String) -> Unit): String {
        var result = ""
        if (extraUid.isNotEmpty()) {
            val imUser = IMContactApi.getInstance().getUserService().getUser(extraUid, null)
            result = if (imUser != null) {
                buildStatusText(context, imUser)
            } else {
                // 不存在的话取异步查询
                CoroutineScope(Dispatchers.IO).launch {
                    val user = IMContactApi.getInstance().getUserService().fetchUser(extraUid, null)
                    val res = if (user != null) buildStatusText(context, user) else ""
                    withContext(Dispatchers.Main) {
                        onGetContent(res)
                    }
                }
                ""
            }
        } else {
            // Without a user id the callback is never invoked.
            result = text
        }
        return result
    }

    /**
     * Only MIN_THRESHOLD passes minimumMinute as a second format argument, so a value of 15 fills
     * it with 15; unknown bands yield an empty string.
     */
    fun buildStatusText(context: Context, user: IMUser): String {
        return when (eventTypeEnum) {
            ActivityStatusThreshold.ACTIVE_NOW -> {
                context.getString(
                        StatusStrings.activeNowText,
                        user.displayName
                )
            }
            ActivityStatusThreshold.MIN_THRESHOLD -> {
                context.getString(
                        StatusStrings.minThresholdText,
                        user.displayName,
                        minimumMinute
                )
            }
            ActivityStatusThreshold.DATE_THRESHOLD -> {
                context.getString(
                        StatusStrings.dateThresholdText,
                        user.displayName
                )
            }
            else -> {
                ""
            }
        }
    }
}
