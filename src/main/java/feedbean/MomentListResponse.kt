package feedbean

import api.response.BaseResponse2
import com.google.gson.annotations.SerializedName

/** A page of the moments list: its moments, the cursor of the next page, and whether there is one. */
class MomentListResponse : BaseResponse2() {
    @SerializedName("items")
    var items: List<CommentListBean>? = null

    @SerializedName("next_cursor")
    var nextCursor: Long = 0L

    @SerializedName("has_more")
    var hasMore: Boolean = false

    /** Set by a list's response processing: show this page while the latest items load behind it. */
    @Transient
    var isSilentLoad: Boolean = false
}
