/*
 * Extends the reply envelope with one page of a cursor-paged list: the items, the cursor for the
 * next request, a flag saying whether more pages exist, and an update time.
 */
package api.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CursorListResponse<T> extends BaseResponse2 {

    /**
     * Gson fills this from whichever of the listed keys the reply uses, so one class serves
     * several list endpoints. It stays null if none of the keys appears.
     */
    @SerializedName(alternate = {"like_list", "comments", "cards", "apply_list", "recommend_list", "users", "user_id_list", "user"}, value = "items")
    private List<? extends T> items;

    @SerializedName("next_cursor")
    private long nextCursor;

    @SerializedName("has_more")
    private boolean hasMore;

    @SerializedName("update_time")
    private Long updateTime;

    public CursorListResponse(List<? extends T> items, long nextCursor, boolean hasMore, Long updateTime) {
        super(0, null, null);
        this.items = items;
        this.nextCursor = nextCursor;
        this.hasMore = hasMore;
        this.updateTime = updateTime;
    }

    public CursorListResponse() {
        // Defaults to an empty page: no items, cursor 0, no further pages and update time 0.
        this(null, 0L, false, Long.valueOf(0L));
    }

    /**
     * Casts the wildcard list without a check. The result may be null.
     */
    public final List<T> getItems() {
        return (List<T>) items;
    }

    public final void setItems(List<? extends T> items) {
        this.items = items;
    }

    public final long getNextCursor() {
        return nextCursor;
    }

    public final void setNextCursor(long nextCursor) {
        this.nextCursor = nextCursor;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final Long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
