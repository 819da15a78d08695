/*
 * Always yields null for a Message2, whatever it contains, so no text results.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.bytedance.im.core.model.Message2

internal object NullTextMapperK : (Message2) -> String? {
    override operator fun invoke(message: Message2): String? = null
}
