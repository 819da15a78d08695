/*
 * True when the last visible position is at or before the argument and auto-scroll is enabled; a
 * null chatRoomVM gives false.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

private class ReadyStatePredicate(private val assem: MessageListAssem) :
    (Int) -> Boolean {
    override fun invoke(p1: Int): Boolean {
        val lastVisiblePosition = assem.messageListLayoutManager.findLastVisibleItemPosition()
        return lastVisiblePosition <= p1 && (assem.chatRoomVM?.isAutoScrollEnabled() == true)
    }
}
