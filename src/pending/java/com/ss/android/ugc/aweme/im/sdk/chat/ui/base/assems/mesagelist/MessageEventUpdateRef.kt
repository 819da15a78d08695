package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.sdk.chat.data.rx.MessageEvent

/**
 * Forwards events unchanged; a null event reaches updateAdapterOnMessageEvent as null.
 */
internal class MessageEventUpdateRef(val assem: MessageListAssem) : (MessageEvent?) -> Unit {

    override fun invoke(p: MessageEvent?) {
        assem.updateAdapterOnMessageEvent(p)
    }
}
