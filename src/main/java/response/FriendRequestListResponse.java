package response;

import api.response.CursorListResponse;

/** The friend request list page (/tiktok/v1/snail/relation/apply/list). */
public class FriendRequestListResponse extends CursorListResponse<FriendRequestEntry> {
}
