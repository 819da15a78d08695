package app.systemnotice

import android.os.Parcel
import android.os.Parcelable
import app.base.PlayableItem
import app.feed.model.ImageModel
import app.notice.NoticeAnalyticData

/**
 * One row of the notification page (NotificationFragment, NotificationCell's NoticeItem*View parts),
 * made from a server notice by NotificationMapper: who (avatar, badge, the sender's uid), what
 * (title, content, time), what the right side shows (rightType 11: an image, 12: an arrow), where a
 * tap on each part goes (its schema url, else the banner's), the post it is about, and the notice's
 * analytics data (read state, time, id), which the notification_message events report.
 */
data class NotificationListItem(
    val nid: Long,
    val type: Int,
    val isUnread: Boolean,
    val data: NoticeAnalyticData,
    val title: String? = null,
    val content: String? = null,
    val recentTime: Long = 0L,
    val rightType: Int = 0,
    val avatarImgUrl: ImageModel? = null,
    val avatarBadgeUrl: ImageModel? = null,
    val rightImgUrl: ImageModel? = null,
    val fromUid: String? = null,
    val avatarSchemaUrl: String? = null,
    val middleSchemaUrl: String? = null,
    val rightSchemaUrl: String? = null,
    val bannerSchemaUrl: String? = null,
    val awemeId: Long? = null,
) : PlayableItem {

    override fun getItemId(): Long = nid

    override fun describeContents(): Int = 0

    // Field order here must match the read order in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(nid)
        dest.writeInt(type)
        dest.writeInt(if (isUnread) 1 else 0)
        dest.writeParcelable(data, flags)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeLong(recentTime)
        dest.writeInt(rightType)
        dest.writeParcelable(avatarImgUrl, flags)
        dest.writeParcelable(avatarBadgeUrl, flags)
        dest.writeParcelable(rightImgUrl, flags)
        dest.writeString(fromUid)
        dest.writeString(avatarSchemaUrl)
        dest.writeString(middleSchemaUrl)
        dest.writeString(rightSchemaUrl)
        dest.writeString(bannerSchemaUrl)
        dest.writeValue(awemeId)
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
                    data = source.readParcelable(NoticeAnalyticData::class.java.classLoader) ?: NoticeAnalyticData(),
                    title = source.readString(),
                    content = source.readString(),
                    recentTime = source.readLong(),
                    rightType = source.readInt(),
                    avatarImgUrl = source.readParcelable(loader),
                    avatarBadgeUrl = source.readParcelable(loader),
                    rightImgUrl = source.readParcelable(loader),
                    fromUid = source.readString(),
                    avatarSchemaUrl = source.readString(),
                    middleSchemaUrl = source.readString(),
                    rightSchemaUrl = source.readString(),
                    bannerSchemaUrl = source.readString(),
                    awemeId = source.readValue(Long::class.java.classLoader) as Long?,
                )
            }

            override fun newArray(size: Int): Array<NotificationListItem?> = arrayOfNulls(size)
        }
    }
}

/** The same analytics data, marked read (mask 1791: every value kept but isRead). */
fun NoticeAnalyticData.asRead(): NoticeAnalyticData =
    NoticeAnalyticData.copyWithDefaults(this, null, null, null, null, null, null, null, null, true, null, null, 1791, null)
