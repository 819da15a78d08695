package rank

import app.events2.EventDispatcher

/** Events of the sticker creators' rank list: a click on a creator (its uid) from a list. */
object LightenRankList {
    fun logClick(uid: String, groupId: String?, enterFrom: String, clickType: String, position: String?) =
        EventDispatcher.INSTANCE.eventLogger.logMap(
            "rank_list_click",
            listOfNotNull(
                "to_user_id" to uid, groupId?.let { "group_id" to it }, "enter_from" to enterFrom,
                "click_type" to clickType, position?.let { "position" to it },
            ).toMap(),
        )
}
