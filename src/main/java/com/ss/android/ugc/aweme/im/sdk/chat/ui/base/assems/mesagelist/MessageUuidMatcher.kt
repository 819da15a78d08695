/*
 * True when any message in the list has the same uuid as the given one; an empty list always gives
 * false.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.bytedance.im.core.model.Message2

private class MessageUuidMatcher(private val messages: List<Message2>) : (Message2?) -> Boolean {
    override fun invoke(message: Message2?): Boolean {
        return  messages.any { it.uuid == message?.uuid }
    }
}
