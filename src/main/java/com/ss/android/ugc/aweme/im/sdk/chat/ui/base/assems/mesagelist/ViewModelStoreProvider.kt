/*
 * Supplies the assem's lifecycle coroutine scope on demand, read through lifecycleScope at each
 * call rather than captured once.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

internal class ViewModelStoreProvider(
    private val assem: MessageListAssem
) : () -> LifecycleCoroutineScope {
    override fun invoke(): LifecycleCoroutineScope {
        return assem.lifecycleScope
    }
}
