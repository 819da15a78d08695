package response;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** The suggested users page (/tiktok/v1/snail/relation/recommend/list). */
public class SuggestUserListResponse extends BaseResponse {
}
