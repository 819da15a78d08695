package response;

import api.response.CursorListResponse;
import suggestdata.SuggestRaw;

/** The suggested users page (/tiktok/v1/snail/relation/recommend/list). */
public class SuggestUserListResponse extends CursorListResponse<SuggestRaw> {
}
