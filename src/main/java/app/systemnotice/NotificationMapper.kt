package app.systemnotice

import app.feed.model.ImageModel
import app.notice.NoticeAnalyticData
import app.notice.NoticeItem
import com.ss.android.ugc.aweme.base.model.UrlModel

/** Turns server notices into notification rows, and rows into the post ids they name. */
object NotificationMapper {

    /** Notices without a template are left out; a read notice is not unread. */
    @JvmStatic
    fun fromResponse(items: List<NoticeItem>): List<NotificationListItem> = items.mapNotNull { item ->
        val template = item.templateNotice ?: return@mapNotNull null
        val ui = template.notice
        val nid = template.nid ?: 0L
        val fromUid = template.userId?.toString()
        val awemeId = template.extraData?.aweme?.aid
        NotificationListItem(
            nid = nid,
            type = item.type,
            isUnread = !item.isHasRead,
            // The notification_message events' data: who sent it, the post, read state, time, id.
            data = NoticeAnalyticData(null, null, null, fromUid, null, null, null, awemeId, item.isHasRead, item.createTime, nid),
            title = ui?.title?.title,
            content = ui?.content,
            recentTime = item.createTime,
            rightType = ui?.rightType ?: 0,
            avatarImgUrl = ui?.avatarImageUrl.toImage(),
            avatarBadgeUrl = ui?.avatarBadgeUrl.toImage(),
            rightImgUrl = ui?.rightImageUrl.toImage(),
            fromUid = fromUid,
            avatarSchemaUrl = ui?.avatarSchemaUrl,
            middleSchemaUrl = ui?.middleSchemaUrl,
            rightSchemaUrl = ui?.rightSchemaUrl,
            // The notice's own link stands for the banner's when the template gives none.
            bannerSchemaUrl = ui?.bannerSchemaUrl ?: template.schemaUrl,
            awemeId = awemeId?.toLongOrNull(),
        )
    }

    /** The ids of the posts that the rows are about, each once. */
    @JvmStatic
    fun extractAwemeIds(items: List<NotificationListItem>): List<Long> = items.mapNotNull { it.awemeId }.distinct()

    private fun UrlModel?.toImage(): ImageModel? = this?.let { ImageModel(it.uri, it.urlList ?: emptyList()) }
}
