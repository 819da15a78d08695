@file:JvmName("MessageFlag505Kt")

package app.message.ext

import com.bytedance.im.core.model.Message2

/** Marks (or clears) the message as being refreshed (local flag 505, MessageExtKt); returns the message. */
fun Message2.withFlag505(flag: Boolean): Message2 = MessageExtKt.withFlag505(this, flag)
