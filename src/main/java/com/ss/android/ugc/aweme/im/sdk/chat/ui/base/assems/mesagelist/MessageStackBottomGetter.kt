/*
 * Exposes MessageListState.isMessageStackFromBottom as a property-reference object; its signature
 * returns a boxed Boolean, so the value read may be null.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import chatstate.MessageListState
import kotlin.jvm.internal.PropertyReference1Impl

internal object MessageStackBottomGetter : PropertyReference1Impl(
    MessageListState::class.java,
    "isMessageStackFromBottom",
    "isMessageStackFromBottom()Ljava/lang/Boolean;",
    0
) {
    override operator fun get(receiver: Any?): Any? {
        // Unchecked cast: any other receiver throws ClassCastException.
        return (receiver as MessageListState).isMessageStackFromBottom
    }
}
