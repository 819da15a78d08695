/*
 * Holds one response body that Gson fills through the SerializedName keys, on top of BaseResponse.
 * Of its seven fields, only the user list and the has_more flag have getters.
 */
package blocklist;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.profile.model.User;

import java.util.List;

public final class BlockListResponse extends BaseResponse {
    @SerializedName("hotsoon_text")
    private String hotsoonText;
    @SerializedName("hotsoon_has_more")
    private int hotsoonHasMore;
    @SerializedName("hotsoon_filtered_count")
    private int hotsoonFilteredCount;
    @SerializedName("has_more")
    private boolean hasMore;
    @SerializedName("index")
    private int index;
    @SerializedName("total")
    private int total;
    @SerializedName("block_list")
    private List<? extends User> blockList;

    public final List<User> getBlockList() {
        // Casts the wildcard list to List<User> and returns that same list object without copying
        // it.
        return (List) this.blockList;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }
}
