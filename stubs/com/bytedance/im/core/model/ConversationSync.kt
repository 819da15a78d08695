// Stands for the IM SDK's conversation sync of the inbox-v3 protocol (an outside SDK, with the messaging
// server, an outside host that is not here, behind it): asked to sync after a conversation was created;
// only logged.
package com.bytedance.im.core.model

import im.core.client.ImClientCore

object ConversationSync {
    @JvmStatic
    fun sync(clientContext: ImClientCore) {
        clientContext.logger.info("ConversationSync", "sync requested: no messaging server")
    }
}
