package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import im.event.SendEvent

/**
 * Forwards events unchanged to dispatchMessageEvent; a null event is dropped.
 */
internal class MessageEventUpdateRef(val assem: MessageListAssem) : (SendEvent?) -> Unit {

    override fun invoke(p: SendEvent?) {
        if (p != null) assem.dispatchMessageEvent(p)
    }
}
