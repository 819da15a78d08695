package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg

import app.subscribe.AssemFragmentState

/** Empty state used as the default state of [SendMessageVM]. */
class NoOpState internal constructor() : AssemFragmentState {
}
