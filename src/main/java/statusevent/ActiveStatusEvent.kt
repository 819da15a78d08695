package statusevent

import android.content.Context

/** The event that an active-status dot was shown: on whose row, at which place of the list, in which scope. */
class ActiveStatusEvent(val context: Context?) {
    var acrossActivities = false
        private set
    var message: String? = null
        private set
    var themeResId = -1
        private set
    var uid = ""
        private set

    fun setAcrossActivities(value: Boolean) = apply { acrossActivities = value }
    fun setMessage(value: String?) = apply { message = value }
    fun setThemeResId(value: Int) = apply { themeResId = value }
    fun setUid(value: String) = apply { uid = value }
}
