package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import ability.Ability

/** An ability that names the chat room's conversation; the camera view model prefers it to the session's id. */
interface ConversationIdAbility : Ability {
    val conversationId: String?
}
