package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import androidx.lifecycle.p_2
import androidx.lifecycle.w_2

internal class ViewModelStoreProvider(
    private val assem: MessageListAssem
) : () -> p_2 {
    override fun invoke(): p_2 {
        // Calls w_2.a on each invocation; nothing is cached here.
        return w_2.a(assem)
    }
}
