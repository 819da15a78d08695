// Stands for the IM SDK's request builder (an outside SDK): the common fields of a request to the
// messaging server (command, a new sequence id, inbox, body, where it comes from, and the device and
// app the host names).
package com.bytedance.im.core.internal.utils

import android.os.Build
import com.bytedance.im.core.proto.Request
import com.bytedance.im.core.proto.RequestBody
import im.core.client.ImClientCore
import java.util.concurrent.atomic.AtomicLong

object CommonRequestUtils {
    private val sequenceIds = AtomicLong(0L)

    @JvmStatic
    @JvmOverloads
    fun buildCommonRequest(clientContext: ImClientCore, inboxType: Int, cmd: Int, body: RequestBody, source: String? = null): Request {
        val host = clientContext.host
        return Request.Builder()
            .cmd(cmd)
            .sequence_id(sequenceIds.incrementAndGet())
            .inbox_type(inboxType)
            .body(body)
            .device_id(host.deviceId)
            .channel(clientContext.config.channel)
            .device_platform("android")
            .os_version(Build.VERSION.RELEASE)
            .version_code(host.versionCode.toString())
            .source(source)
            .build()
    }
}
