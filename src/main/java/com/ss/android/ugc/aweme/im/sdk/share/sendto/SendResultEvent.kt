/*
 * Holds one send result's scene, status and optional receiver id, and flattens them into a
 * string-keyed map.
 */
package com.ss.android.ugc.aweme.im.sdk.share.sendto

import androidx.annotation.Keep

@Keep
data class SendResultEvent(val sendMessageScene: Int, val sendMessageStatus: Int, val receiverUid: String?) {

    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["sendMessageScene"] = sendMessageScene
        map["sendMessageStatus"] = sendMessageStatus
        // A null receiver leaves the key out, because the map holds only non-null values.
        receiverUid?.let {
            map["receiverUid"] = it
        }
        return map
    }
}
