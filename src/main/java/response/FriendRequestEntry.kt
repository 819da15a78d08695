package response

import app.feed.model.User2
import com.google.gson.annotations.SerializedName
import relationupdate.UserEntry

/** One friend request of the friend-requests page (apply_list): the user who asked. */
data class FriendRequestEntry(
    @SerializedName("user") override val user: User2,
) : UserEntry
