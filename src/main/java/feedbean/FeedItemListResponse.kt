package feedbean

import api.response.BaseResponse2
import com.google.gson.annotations.SerializedName

/** Moments fetched by their ids. */
class FeedItemListResponse : BaseResponse2() {
    @SerializedName("items")
    var items: List<CommentListBean>? = null
}
