// Stands for the IM SDK's lookup of a message's stored copy (an outside SDK): the message the local
// message table holds under its uuid.
package com.bytedance.im.core.internal.utils

import com.bytedance.im.core.model.Message2
import im.core.client.ImClientCore

object SavedMessageHelper {
    @JvmStatic
    fun findSavedMessage(clientContext: ImClientCore, message: Message2): Message2? {
        return clientContext.services.imServices.container.draftService.getMessage(message.uuid)
    }
}
