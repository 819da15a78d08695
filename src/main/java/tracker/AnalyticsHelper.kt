package tracker

import com.ss.android.common.lib.AppLogNewUtils
import org.json.JSONObject

/**
 * Sticker events of a chat: [type] says which (4: the chat's stickers are loaded), with the
 * chat's id and kind.
 */
object AnalyticsHelper {
    @JvmStatic
    fun report(type: Int, conversationId: String?, conversationType: Int) {
        val params = JSONObject()
        params.put("type", type)
        params.put("conversation_id", conversationId.orEmpty())
        params.put("conversation_type", conversationType)
        AppLogNewUtils.onEventV3("im_selvirio_state", params)
    }
}
