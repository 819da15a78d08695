package sharetarget

import androidx.lifecycle.LiveData
import app.activestatus.model.UserActiveStatus
import com.bytedance.im.core.model.Conversation
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import diff.DiffItem

/**
 * One row of the edit-share page's target list: a user or a group chat, the search keyword it was
 * found by (empty: recommended), its place in the list, its send status and the user's active status.
 */
data class ShareTargetItem(
    val type: ShareTargetType,
    val user: IMUser? = null,
    val conversation: Conversation? = null,
    val keyword: String = "",
    val position: Int = 0,
    val sendStatus: SendStatus = SendStatus.NOT_SEND,
    val activeStatus: LiveData<UserActiveStatus>? = null,
) : DiffItem {
    /** The target's id: the user's uid or the group chat's conversation id. */
    val targetId: String
        get() = if (type == ShareTargetType.USER) user?.uid.orEmpty() else conversation?.conversationId.orEmpty()

    override fun areItemsTheSame(other: DiffItem): Boolean =
        other is ShareTargetItem && other.type == type && other.targetId == targetId
}
