package com.bytedance.snail.friend.api.model.response

import app.feed.model.User2

/**
 * One friend request the guidance modal shows (FRGuidanceContentFragment, FriendRequestGuidanceCard):
 * the user who sent it and the messages it carries (null or empty: none).
 */
class RequestGuidanceInfo(
    val providerContent: User2,
    val requestMessages: List<RequestMessageInfo>? = null,
)
