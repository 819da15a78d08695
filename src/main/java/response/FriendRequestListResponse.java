package response;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** The friend request list page (/tiktok/v1/snail/relation/apply/list). */
public class FriendRequestListResponse extends BaseResponse {
}
