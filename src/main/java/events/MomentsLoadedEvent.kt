package events

import feedbean.MomentListResponse
import org.greenrobot.eventbus.EventBus

/** A user's moments page loaded (a refresh, or the next page) from the server. */
data class MomentsLoadedEvent(val isRefresh: Boolean, val response: MomentListResponse, val isAutoRetry: Boolean) {
    fun post() = EventBus.getDefault().post(this)
}
