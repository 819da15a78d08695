package feedbean

import api.response.BaseResponse2
import com.google.gson.annotations.SerializedName

/** One moment fetched by its id (with a comment brought to the top when asked). */
class PostItemResponse : BaseResponse2() {
    @SerializedName("item")
    var bean: CommentListBean? = null
}
