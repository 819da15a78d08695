package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import chat.feedback.AwemeFetchManager
import chat.feedback.MessageSyncHelper
import com.bytedance.im.core.model.Message2

/**
 * The messages are fixed at construction, while the business ID is read on each call.
 */
internal class MessagesResultUpdater(
        val messages: List<Message2>,
        val assem: MessageListAssem
) : (AwemeFetchManager.QueryResult) -> Unit {
    override fun invoke(p1: AwemeFetchManager.QueryResult) {
        // Uses the assem's current business ID at the moment the result arrives.
        MessageSyncHelper.INSTANCE.applyFetchResult(messages, p1, assem.sessionInfo.businessId)
    }
}
