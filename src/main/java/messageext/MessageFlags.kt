package messageext

import app.message.ext.MessageExtKt
import com.bytedance.im.core.model.Message2

/** Marks the message as the one the reply-to-sticker suggestions answer (local cache slot 509). */
fun Message2.setFlag509(value: Boolean) = MessageExtKt.setFlag509(this, value)
