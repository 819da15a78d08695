package aimojiflag

import com.bytedance.im.core.model.Message2

private const val KEY_SELVIRIO_PENDING = "selvirio_pending"

/**
 * Whether the message waits for the chat's stickers to load before it is shown again; kept in the
 * message's local ext ("1").
 */
var Message2.isSelvirioPending: Boolean
    get() = localExt?.get(KEY_SELVIRIO_PENDING) == "1"
    set(value) {
        val ext = localExt ?: HashMap<String, String>().also { localExt = it }
        if (value) ext[KEY_SELVIRIO_PENDING] = "1" else ext.remove(KEY_SELVIRIO_PENDING)
    }
