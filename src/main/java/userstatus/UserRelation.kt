package userstatus

import app.ext.UserExtKt
import com.ss.android.ugc.aweme.profile.model.User

/*
 * The relation of another user to the signed-in one, as the chat's relation banner reads it from
 * the user's relation type (see app.ext.UserExtKt): 1 a friend request sent to them, 3 a friend
 * request of theirs waiting for their approval, 4 a friend request received from them, 5 mutual
 * friends; with none (0) or when they only follow (2), a request can be sent.
 */

fun User.isFriendRequestSent(): Boolean = UserExtKt.isFollowing(this)

fun User.isAwaitingApproval(): Boolean = UserExtKt.isFriend(this)

fun User.isFriendRequestReceived(): Boolean = UserExtKt.isFriendRequest(this)

fun User.isSnailMutualFriend(): Boolean = UserExtKt.isMutualFriend(this)

fun User.canSendFriendRequest(): Boolean = relationType == 0 || UserExtKt.isFollower(this)
