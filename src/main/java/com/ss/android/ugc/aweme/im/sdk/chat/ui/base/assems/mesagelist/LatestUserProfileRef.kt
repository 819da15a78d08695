/*
 * Selects latestUserProfile from a ChatCommonVmState; the result is null whenever the state holds
 * no profile.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist

import chat.session.ChatCommonVmState
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser

internal object LatestUserProfileRef : (ChatCommonVmState) -> IMUser? {
    override fun invoke(state: ChatCommonVmState): IMUser? = state.latestUserProfile
}
