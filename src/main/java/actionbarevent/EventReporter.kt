/*
 * Both functions forward to report and differ only in the event name. report sends the event
 * through AppLogNewUtils.onEventV3 with enter_from, action_type and chat_id.
 */
package actionbarevent

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/** The chat action bar's show and click events. */
object EventReporter {
    fun reportActionBarShow(enterFrom: String, actionType: String, chatId: String?) =
        report("show_action_bar_button", enterFrom, actionType, chatId)

    fun reportActionBarClick(enterFrom: String, actionType: String, chatId: String?) =
        report("click_action_bar_button", enterFrom, actionType, chatId)

    /**
     * A null chatId goes out as an empty string, so chat_id is always present.
     */
    private fun report(event: String, enterFrom: String, actionType: String, chatId: String?) =
        AppLogNewUtils.onEventV3(event, JSONObject().put("enter_from", enterFrom).put("action_type", actionType).put("chat_id", chatId ?: ""))
}
