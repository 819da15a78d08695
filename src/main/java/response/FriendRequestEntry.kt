package response

import app.feed.model.User2
import com.bytedance.snail.friend.api.model.response.RequestMessageInfo
import com.google.gson.annotations.SerializedName
import relationupdate.UserEntry

/**
 * One friend request of the friend-requests page (apply_list): the user who asked, the note they
 * sent, whether it was seen, and when it was sent (seconds).
 */
data class FriendRequestEntry(
    @SerializedName("user") override val user: User2,
    @SerializedName("request_message_info") val requestMessageInfo: RequestMessageInfo? = null,
    @SerializedName("is_read") val isRead: Boolean = false,
    @SerializedName("apply_time") val applyTime: Long? = null,
) : UserEntry
