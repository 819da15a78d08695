package app.im.localext

import com.bytedance.im.core.internal.utils.RequestTag
import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import im.client2.MessageOperator

/** The local ext key that marks a message the user replied to or reacted to. */
const val IS_REPLIED_OR_REACTED = "is_replied_or_reacted"

/** Marks (or unmarks) the message as replied to or reacted to, in its local ext, and saves it; tag names the change in the log. */
fun Message2.setLocalExt(tag: RequestTag, repliedOrReacted: Boolean, bizId: BusinessID) {
    localExt[IS_REPLIED_OR_REACTED] = if (repliedOrReacted) "1" else "0"
    MessageOperator.forBusiness(bizId).updateLocalExt(Tracer(), this, null)
}
