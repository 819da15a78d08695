/*
 * Represents the button in a feed entry that shows all of its comments, as a parcelable timeline
 * item. It carries fixed ids (id, feedId, authorId) and mutable paging state: whether the server
 * has more comments, and the cursor for the next page. equals, hashCode and getItemId use only the
 * ids, so updating the paging fields never changes the item's identity. writeToParcel and the
 * nested creator must keep the same field order. hasMoreCommentsState is never parceled.
 */
package app.feed2

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.base.TimelineItem

class CommentShowAllButtonItem(

    val id: String,
    val feedId: Long,

    val authorId: Long,

    var hasMoreCommentsInServer: Boolean,
    var commentNextCursor: Long,


) : TimelineItem() {

    override fun getItemId(): Long {
        // The String hash is widened to Long, so two items whose id strings are equal get the same
        // item id, whatever their other fields.
        return id.hashCode().toLong();
    }

    /**
     * Starts false on every new instance, including one rebuilt from a parcel, and is not linked
     * to hasMoreCommentsInServer.
     */
    val hasMoreCommentsState = MutableLiveData(false)

    companion object {

        // For example, feedId 42 gives "ShowAllButton-42".
        fun makeShowAllButtonKey(feedId: Long) =
            "ShowAllButton-$feedId"

        // @JvmField exposes CREATOR as a static field, where Android's parcel machinery looks it
        // up.
        @JvmField
        val CREATOR: Parcelable.Creator<CommentShowAllButtonItem> = CommentShowAllButtonCreator()
    }


    /**
     * Ignores hasMoreCommentsInServer and commentNextCursor, matching hashCode, so both agree for
     * any two items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommentShowAllButtonItem

        if (id != other.id) return false
        if (feedId != other.feedId) return false
        if (authorId != other.authorId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + feedId.hashCode()
        result = result * 31 + authorId.hashCode()
        return result
    }


    /**
     * parcelable implementation
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CommentShowAllButtonItem(" +
                "id=$id, " +
                "feedId=$feedId, " +
                "authorId=$authorId, " +
                "hasMoreCommentsInServer=$hasMoreCommentsInServer, " +
                "commentNextCursor=$commentNextCursor" +
                ")"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(feedId)
        dest.writeLong(authorId)
        // The Boolean is stored as an Int; the creator reads any nonzero value as true.
        dest.writeInt(if (hasMoreCommentsInServer) 1 else 0)
        dest.writeLong(commentNextCursor)
    }

    class CommentShowAllButtonCreator : Parcelable.Creator<CommentShowAllButtonItem> {

        override fun createFromParcel(source: Parcel): CommentShowAllButtonItem {
            // Reads in the order written (id, feedId, authorId, flag, cursor); the !! throws if
            // the parcel holds a null string for id.
            return CommentShowAllButtonItem(
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readInt() != 0,
                source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<CommentShowAllButtonItem?> {
            return arrayOfNulls(size)
        }

    }
}
