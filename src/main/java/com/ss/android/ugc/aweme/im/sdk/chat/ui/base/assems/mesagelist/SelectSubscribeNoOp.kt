/*
 * Accepts a fragment and an optional IMUser and ignores both, doing nothing on every call.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import store.AssemFragment

internal object SelectSubscribeNoOp : (AssemFragment, IMUser?) -> Unit {
    override fun invoke(p1: AssemFragment, p2: IMUser?) {}
}
