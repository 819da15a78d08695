package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import msgaction.MessageAction

internal class ChatEventForwarder(
    private val assem: MessageListAssem
) : (MessageAction) -> Unit {
    override operator fun invoke(action: MessageAction) {
        // Every action is passed to messageActionHandler without filtering.
        assem.messageActionHandler.handleAction(action)
    }
}
