// Stands for the IM SDK's request helper (an outside SDK): the common request to the messaging server,
// which the first commit's RequestFactory builds (command, a new sequence id, inbox, body, where it
// comes from, the host's headers, token, device and app).
package com.bytedance.im.core.internal.utils

import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import im.core.client.ImClientCore

object CommonRequestUtils {
    @JvmStatic
    @JvmOverloads
    fun buildCommonRequest(clientContext: ImClientCore, inboxType: Int, cmd: Int, body: RequestBody, source: String? = null): Request =
        // The first commit's request builder (RequestFactory) fills in the request.
        RequestFactory.createRequest(inboxType, cmd, body, clientContext.host, clientContext.config, source)
}
