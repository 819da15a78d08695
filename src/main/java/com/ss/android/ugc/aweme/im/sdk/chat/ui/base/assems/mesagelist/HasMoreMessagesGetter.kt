/*
 * Exposes MessageListState.hasMoreMessages as a property-reference object that reads the flag from
 * a given state.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import chatstate.MessageListState
import kotlin.jvm.internal.PropertyReference1Impl

internal object HasMoreMessagesGetter : PropertyReference1Impl(
    MessageListState::class.java,
    "hasMoreMessages",
    "getHasMoreMessages()Z",
    0
) {
    /**
     * Unchecked cast: any other receiver throws ClassCastException.
     */
    override operator fun get(receiver: Any?): Any? {
        return (receiver as MessageListState).hasMoreMessages
    }
}
