package app.systemnotice

import android.os.Parcel
import android.os.Parcelable
import app.base.PlayableItem
import app.feed.model.ImageModel

/**
 * One row of the notification page (NotificationFragment, NoticeItem*View), made from a server
 * notice by NotificationMapper: who (avatar, badge), what (title, content, time), what the right
 * side shows (rightType 11: an image, 12: an arrow) and the notice's own data.
 */
data class NotificationListItem(
    val nid: Long,
    val type: Int,
    val isUnread: Boolean,
    val data: NoticeData,
    val title: String? = null,
    val content: String? = null,
    val recentTime: Long = 0L,
    val rightType: Int = 0,
    val avatarImgUrl: ImageModel? = null,
    val avatarBadgeUrl: ImageModel? = null,
    val rightImgUrl: ImageModel? = null,
) : PlayableItem {

    /** What the notice points at: where a tap goes, the post it is about, and whether it was read. */
    data class NoticeData(
        val statusRead: Boolean = false,
        val schemaUrl: String? = null,
        val awemeId: Long? = null,
    )

    override fun getItemId(): Long = nid

    override fun describeContents(): Int = 0

    // Field order here must match the read order in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(nid)
        dest.writeInt(type)
        dest.writeInt(if (isUnread) 1 else 0)
        dest.writeInt(if (data.statusRead) 1 else 0)
        dest.writeString(data.schemaUrl)
        dest.writeValue(data.awemeId)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeLong(recentTime)
        dest.writeInt(rightType)
        dest.writeParcelable(avatarImgUrl, flags)
        dest.writeParcelable(avatarBadgeUrl, flags)
        dest.writeParcelable(rightImgUrl, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationListItem> = object : Parcelable.Creator<NotificationListItem> {
            override fun createFromParcel(source: Parcel): NotificationListItem {
                val loader = ImageModel::class.java.classLoader
                return NotificationListItem(
                    nid = source.readLong(),
                    type = source.readInt(),
                    isUnread = source.readInt() != 0,
                    data = NoticeData(source.readInt() != 0, source.readString(), source.readValue(Long::class.java.classLoader) as Long?),
                    title = source.readString(),
                    content = source.readString(),
                    recentTime = source.readLong(),
                    rightType = source.readInt(),
                    avatarImgUrl = source.readParcelable(loader),
                    avatarBadgeUrl = source.readParcelable(loader),
                    rightImgUrl = source.readParcelable(loader),
                )
            }

            override fun newArray(size: Int): Array<NotificationListItem?> = arrayOfNulls(size)
        }
    }
}
