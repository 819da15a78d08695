package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.bytedance.im.core.model.Message2

/**
 * Formats a message's index as text.
 */
private object MessageIndexFormatter : (Message2) -> CharSequence {
    /**
     * Plain decimal text of the index, e.g. 42 gives "42" and -1 gives "-1".
     */
    override fun invoke(message: Message2): CharSequence = message.index.toString()
}
