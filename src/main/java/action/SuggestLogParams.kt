package action

import analytics2.FriendsTracker
import app.ext.booleanToInt
import app.ext.hasSnailAccount
import com.bytedance.snail.friend.impl.cell.suggestuser.SuggestUserChunk
import friendrequest.SuggestUserItem

/**
 * The suggested users' event params (the list's first-load params: scene "suggested" and the
 * page's mob params) and their row events (follow_recommend: show, delete, ...).
 */
class SuggestLogParams(private val viewModel: SuggestUserChunk.ViewModel) {
    val params: Map<String, String>
        get() = viewModel.firstLoad

    /** A row came into view at position. */
    fun logItemShow(item: SuggestUserItem, position: Int) {
        logItemAction(item, position, "show")
    }

    /** The user acted on the row at position (actionType: "delete", ...). */
    fun logItemAction(item: SuggestUserItem, position: Int, actionType: String) {
        FriendsTracker.INSTANCE.trackFollowRecommend(
            params["enter_from"].orEmpty(), actionType, params["scene"], position, item.user.uid,
            item.mobMap["rec_source"], null, item.mobMap["req_id"], item.user.hasSnailAccount.booleanToInt(),
        )
    }
}
