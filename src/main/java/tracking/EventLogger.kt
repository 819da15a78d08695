package tracking

import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/**
 * Logs an edit-profile page's actions as "edit_profile_action", each with the page, where it was entered
 * from, the params the page added (such as its stay time) and, for a failure, the error code and message.
 */
class EventLogger(val curPage: SnailEnterFrom, val enterFrom: SnailEnterFrom) {
    val params = mutableMapOf<String, Any?>()

    fun logEvent(action: EditAction, errorCode: Int? = null, errorMessage: String? = null) {
        val json = JSONObject(params.toMap()).put("page_name", curPage.name).put("enter_from", enterFrom.name)
            .put("action", action.name.lowercase())
        if (errorCode != null) json.put("error_code", errorCode)
        if (errorMessage != null) json.put("error_msg", errorMessage)
        AppLogNewUtils.onEventV3("edit_profile_action", json)
    }
}
