package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import replyaction.ReplyMessage as MessageAction

internal class ChatEventForwarder(
    private val assem: MessageListAssem
) : (MessageAction) -> Unit {
    override operator fun invoke(action: MessageAction) {
        // Every action is passed to the touch controller without filtering.
        assem.touchController.post(action)
    }
}
