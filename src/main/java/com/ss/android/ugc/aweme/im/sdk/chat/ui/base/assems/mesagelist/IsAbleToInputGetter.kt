package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import chatstate.MessageListState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Exposes MessageListState.isAbleToInput as a property-reference object, reading the flag from
 * whichever state is passed.
 */
internal object IsAbleToInputGetter : PropertyReference1Impl(
    MessageListState::class.java,
    "isAbleToInput",
    "isAbleToInput()Z",
    0
) {
    override operator fun get(receiver: Any?): Any? {
        // Unchecked cast: any other receiver throws ClassCastException.
        return (receiver as MessageListState).isAbleToInput
    }
}
