/*
 * Builds a tag that joins MessageReplyVM's qualified name and the inner supplier's text with a
 * comma.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM

class ReplyAssemTagSupplier(val inner: (() -> String)?) : () -> String {
    override fun invoke(): String {
        val sb = StringBuilder()
        sb.append(MessageReplyVM::class.qualifiedName).append(',')
        // When inner is null, StringBuilder appends the literal text "null".
        sb.append(inner?.invoke())
        return sb.toString()
    }
}
