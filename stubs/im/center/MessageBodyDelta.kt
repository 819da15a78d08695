// Stands for the IM SDK's check of a pushed message body (an outside SDK): an "old delta" is an update
// of a message sent before (its version above 0: edited, recalled, its properties changed), not a new
// message.
package im.center

import com.bytedance.im.core.proto.MessageBody

fun MessageBody.isOldDeltaMessage(): Boolean = (version ?: 0L) > 0L
