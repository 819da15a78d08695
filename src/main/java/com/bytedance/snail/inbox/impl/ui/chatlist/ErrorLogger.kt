/*
 * Error handler for the inbox stream: it logs the failure, then tells the connection callbacks
 * with no data and the error.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist

import com.ss.android.ugc.aweme.im.chatlist.api.IMChatListApi
import im.util.IMLog

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        IMLog.info("DMChunkViewModel", "dm data fail, thread = ${Thread.currentThread()}")
        IMLog.errorThrowable("DMChunkViewModel", it)
        IMChatListApi.instance.api.getConnectionCallbacks().onReceivedDMData(null, it)
    }
}
