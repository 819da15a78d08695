package app.systemnotice

/**
 * Prepares notification rows for the notice cache (NoticeStorageManager): with readResetFlag the
 * rows are stored as read; unlinkItems gives the rows as plain values to store (one per nid).
 */
object MediaDisplayItem {

    @JvmStatic
    fun prepareItems(items: List<NotificationListItem>, readResetFlag: Boolean): List<NotificationListItem> =
        if (readResetFlag) items.map { it.copy(isUnread = false, data = it.data.asRead()) } else items

    @JvmStatic
    fun unlinkItems(items: List<NotificationListItem>): List<NotificationListItem> = items.distinctBy { it.nid }
}
