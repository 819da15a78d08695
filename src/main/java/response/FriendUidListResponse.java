package response;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** The friend uid list page (/tiktok/v1/snail/relation/friend/list). */
public class FriendUidListResponse extends BaseResponse {
}
