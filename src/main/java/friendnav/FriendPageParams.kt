package friendnav

import com.bytedance.snail.common.base.constant.SnailEnterFrom

/**
 * What FriendsFragment hands each of its pages: where the friends page was opened from and the
 * friend and recommendation counts at that time.
 */
data class FriendPageParams(
    val enterFrom: SnailEnterFrom,
    val count: Int,
    val recommendCount: Int,
)
