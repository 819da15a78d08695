package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import im.event.SendEvent

/**
 * Takes only non-null events and hands each straight to handleMessageEvent.
 */
internal class NewMessageEventRef(val assem: MessageListAssem) : (SendEvent) -> Unit {

    override fun invoke(event: SendEvent) {
        assem.handleMessageEvent(event)
    }
}
