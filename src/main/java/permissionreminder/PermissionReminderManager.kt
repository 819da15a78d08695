package permissionreminder

import com.ss.android.ugc.aweme.im.common.model.IMNoticeMsgStruct

/**
 * The server's permission-reminder popup notice ("perm_on_reminder_popup") waiting for the chat: each notice
 * response sets it (null when the response has none), so it is always the latest one.
 */
object PermissionReminderManager {
    @Volatile
    private var pending: IMNoticeMsgStruct? = null

    @JvmStatic
    fun setPendingNotice(notice: IMNoticeMsgStruct?) {
        synchronized(this) { pending = notice }
    }

    @JvmStatic
    fun getPendingNotice(): IMNoticeMsgStruct? = pending

    /** The waiting notice, taken (it shows once). */
    @JvmStatic
    fun consumePendingNotice(): IMNoticeMsgStruct? = synchronized(this) { pending.also { pending = null } }
}
