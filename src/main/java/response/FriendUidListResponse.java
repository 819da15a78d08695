/*
 * Holds one page of friend uids, filled by Gson from uids, has_more and next_cursor on top of the
 * BaseResponse fields.
 */
package response;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

/** The friend uid list page (/tiktok/v1/snail/relation/friend/list). */
public class FriendUidListResponse extends BaseResponse {
    @SerializedName("uids")
    public List<String> uids;

    @SerializedName("has_more")
    public boolean hasMore;

    /**
     * This is a boxed Long, so it stays null when the response has no next_cursor, while hasMore
     * stays false.
     */
    @SerializedName("next_cursor")
    public Long nextCursor;

    public final List<String> getUids() {
        return uids;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    public final Long getNextCursor() {
        return nextCursor;
    }
}
