/*
 * Reports two comment-input events through onEventV3, each carrying enter_from and enter_method as
 * JSON.
 */
package analytics

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** The moments comment input's events: the input shown, an emoji picked. */
object InteractAnalytics {
    fun logInputShow(enterFrom: String?, enterMethod: String?) {
        AppLogNewUtils.onEventV3("show_comment_input", JSONObject().put("enter_from", enterFrom).put("enter_method", enterMethod))
    }

    fun logEmojiClick(enterFrom: String?, enterMethod: String?, emoji: String?) {
        // A null value leaves its key out, because JSONObject.put with null removes that name.
        AppLogNewUtils.onEventV3("click_comment_emoji", JSONObject().put("enter_from", enterFrom).put("enter_method", enterMethod).put("emoji", emoji))
    }
}
