/*
 * Predicate for the inbox stream: it keeps only the items that ChatEntranceMapper reports as
 * valid.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist

import app.chatlist.ChatEntranceMapper
import inboxitem.InboxItem as DmDataIndicator

internal object IsValidFilter : (DmDataIndicator) -> Boolean {
    override fun invoke(it: DmDataIndicator): Boolean {
        return ChatEntranceMapper.INSTANCE.isValid(it)
    }
}
