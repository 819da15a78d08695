package app.systemnotice

import app.feed.model.ImageModel
import app.notice.NoticeItem
import com.ss.android.ugc.aweme.base.model.UrlModel

/** Turns server notices into notification rows, and rows into the post ids they name. */
object NotificationMapper {

    /** Notices without a template are left out; a read notice is not unread. */
    @JvmStatic
    fun fromResponse(items: List<NoticeItem>): List<NotificationListItem> = items.mapNotNull { item ->
        val template = item.templateNotice ?: return@mapNotNull null
        val ui = template.notice
        NotificationListItem(
            nid = template.nid ?: 0L,
            type = item.type,
            isUnread = !item.isHasRead,
            data = NotificationListItem.NoticeData(
                statusRead = item.isHasRead,
                schemaUrl = template.schemaUrl,
                awemeId = template.extraData?.aweme?.aid?.toLongOrNull(),
            ),
            title = ui?.title?.title,
            content = ui?.content,
            recentTime = item.createTime,
            rightType = ui?.rightType ?: 0,
            avatarImgUrl = ui?.avatarImageUrl.toImage(),
            avatarBadgeUrl = ui?.avatarBadgeUrl.toImage(),
            rightImgUrl = ui?.rightImageUrl.toImage(),
        )
    }

    /** The ids of the posts that the rows are about, each once. */
    @JvmStatic
    fun extractAwemeIds(items: List<NotificationListItem>): List<Long> = items.mapNotNull { it.data.awemeId }.distinct()

    private fun UrlModel?.toImage(): ImageModel? = this?.let { ImageModel(it.uri, it.urlList ?: emptyList()) }
}
