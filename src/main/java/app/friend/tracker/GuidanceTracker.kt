package app.friend.tracker

import com.bytedance.snail.friend.api.model.response.RequestGuidanceInfo
import tracking2.AppLogEvent

/**
 * The friend-request guidance card's events: shown, closed for later, accepted; each with the card's
 * mob params (impr_order, ...) and the request's sender.
 */
class GuidanceTracker(private val info: RequestGuidanceInfo, private val mobMap: Map<String, String>) {
    fun track(action: String) {
        AppLogEvent("friend_request_guidance", mobMap + mapOf("action" to action, "to_user_id" to info.providerContent.uid)).reportEvent()
    }

    fun accept() {
        track("accept")
    }
}
