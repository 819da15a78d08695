package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.MessageEvent

/**
 * Takes only non-null events and hands each straight to handleNewMessageEvent.
 */
internal class NewMessageEventRef(val assem: MessageListAssem) : (MessageEvent) -> Unit {

    override fun invoke(event: MessageEvent) {
        assem.handleNewMessageEvent(event)
    }
}
