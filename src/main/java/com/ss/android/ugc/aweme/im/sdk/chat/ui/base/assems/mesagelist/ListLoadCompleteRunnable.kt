/*
 * When invoked, sets loading to false on the assem's message list view model.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

private class ListLoadCompleteRunnable(
    private val assem: MessageListAssem
) : () -> Unit {
    override fun invoke() {
        clearLoading()
    }
    private fun clearLoading() {
        assem.messageListVM.setLoading(false)
    }
}
