/*
 * Provides an AssemBuilder step that registers ChatRoomValneVoOperatorAssem by passing its KClass
 * rather than an instance, so each invocation repeats that same single registration.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.fake.message.ChatRoomValneVoOperatorAssem
import store.AssemBuilder

/**
 * Installs ChatRoomValneVoOperatorAssem into the builder and nothing else.
 */
internal object InstallValneVoOperatorAssem : (AssemBuilder) -> Unit {
    override fun invoke(p1: AssemBuilder) {
        p1.assem(ChatRoomValneVoOperatorAssem::class)
    }
}
