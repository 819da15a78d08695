package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.bytedance.assem.provider.hostFragment
import com.ss.android.ugc.aweme.im.sdk.chat.feature.read.viewmodel.ReadStateViewModel
import rx.AnchorBounds

/**
 * Scrolling is switched off first, so it is already off when the read mark and the AnchorBounds
 * event for this seq run.
 */
internal class ReadReceiptUpdater(
    private val assem: MessageListAssem,
    private val seq: Long
) : () -> Unit {
    
    override fun invoke() {
        assem.messageListLayoutManager.setScrollEnabled(false)
        ReadStateViewModel.get(requireNotNull(assem.hostFragment())).markMessageRead(seq)
        // chatRoomVM may be null; then no event is posted, but the read mark still applies.
        assem.chatRoomVM?.postEvent(AnchorBounds(seq))
    }
}
