package com.bytedance.snail.inbox.impl.ui.chatlist

import app.chatlist.ChatEntranceMapper
import dmdata.DmDataIndicator

/**
 * Keeps only indicators that ChatEntranceMapper reports as valid.
 */
internal object IsValidFilter : (DmDataIndicator) -> Boolean {
    override fun invoke(it: DmDataIndicator): Boolean {
        return with(ChatEntranceMapper) { it.isValid() }
    }
}
