// Stands for the IM SDK's stranger interceptor (an outside SDK): whether a message from the server
// promotes a stranger's conversation (an accepted message request) and the promotion; only the
// messaging server (an outside host, not here) sends promotions, so none is recognised.
package com.bytedance.im.core.internal.utils

import com.bytedance.im.core.proto.MessageBody

class StrangerInterceptor {
    fun isStrangerPromotion(messageBody: MessageBody): Boolean = false

    fun promote(inboxId: Int, messageBody: MessageBody) {
    }
}
