package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for MessageListFooterState.event (the footer's refresh request), whose value is an
 * EventWrapper.
 */
internal object RefreshMessageListGetter : PropertyReference1Impl(
    MessageListFooterState::class.java, "event", "getEvent()Lassem/vm/EventWrapper;", 0
) {
    override operator fun get(receiver: Any?): Any? {
        // A receiver that is not a MessageListFooterState throws ClassCastException.
        return (receiver as MessageListFooterState).event
    }
}
