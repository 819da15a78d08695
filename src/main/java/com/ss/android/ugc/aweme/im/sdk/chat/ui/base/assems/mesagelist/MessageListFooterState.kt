package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import app.subscribe.AssemFragmentState
import assem.vm.EventWrapper
import footerconfig.FooterConfig

/**
 * The message list's footer (the preshown sticker row): its config (null: none), whether it shows,
 * and the event that asks the list to rebuild around it.
 */
data class MessageListFooterState(
    val config: FooterConfig? = null,
    val isShowing: Boolean = false,
    val event: EventWrapper<Unit>? = null,
) : AssemFragmentState {
    /** The footer's config while it shows (null: no footer shows). */
    val bannerInfo: FooterConfig? get() = if (isShowing) config else null

    /** The scene the footer's config was fetched for. */
    val scene: String? get() = config?.sceneId
}
