package feeditem

import app.feed.model.ImageModel
import com.ss.android.ugc.aweme.profile.model.User
import diff.DiffItem

/** A recommended friend's card in the friends feed (FriendCardCell), with the recommendation's request and source. */
data class FriendCardItem(
    val userId: Long,
    val name: String?,
    val avatarModel: ImageModel,
    val description: String?,
    val user: User,
    val requestId: String,
    val recSource: String,
) : DiffItem
