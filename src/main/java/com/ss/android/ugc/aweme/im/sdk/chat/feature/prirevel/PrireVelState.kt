package com.ss.android.ugc.aweme.im.sdk.chat.feature.prirevel

import app.subscribe.AssemFragmentState

/** The chat's suggested replies: the message they answer (uuid; null: none shown) and the messages whose suggestions were seen. */
data class PrireVelState(
    val suggestedMessageUuid: String? = null,
    val exposedMessageIds: Set<Long> = emptySet(),
) : AssemFragmentState
