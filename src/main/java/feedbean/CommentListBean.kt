package feedbean

import android.os.Parcel
import android.os.Parcelable
import api.response.BaseResponse2
import app.feed.model.Comment
import app.feed.model.Feed
import app.feed.model.User2
import com.google.gson.annotations.SerializedName

/**
 * One moment of the moments list: the feed item, its comments, whether it is locked for the
 * viewer, and the server time block it came with. Parcelable, as the feed cache stores pages of
 * these.
 */
data class CommentListBean(
    @SerializedName("feed") var feed: Feed? = null,
    @SerializedName("extra") var serverTimeExtra: BaseResponse2.ServerTimeExtra? = null,
    @SerializedName("comments") var comments: List<Comment>? = null,
    @SerializedName("is_locked") var isLocked: Boolean = false,
    @SerializedName("users") var users: List<User2>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(feed, flags)
        parcel.writeParcelable(serverTimeExtra, flags)
        parcel.writeTypedList(comments)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeTypedList(users)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentListBean> = object : Parcelable.Creator<CommentListBean> {
            override fun createFromParcel(parcel: Parcel): CommentListBean {
                val loader = CommentListBean::class.java.classLoader
                return CommentListBean(
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.createTypedArrayList(Comment.CREATOR),
                    parcel.readInt() != 0,
                    parcel.createTypedArrayList(User2.CREATOR),
                )
            }

            override fun newArray(size: Int): Array<CommentListBean?> = arrayOfNulls(size)
        }
    }
}
