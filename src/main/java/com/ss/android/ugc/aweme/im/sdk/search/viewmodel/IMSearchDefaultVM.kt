package com.ss.android.ugc.aweme.im.sdk.search.viewmodel

import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel

/** The state of the IM search page's default list. */
class IMSearchDefaultState : AssemFragmentState

/** View model of the IM search page's default list, held by the page's fragment. */
class IMSearchDefaultVM : AssemViewModel<IMSearchDefaultState>() {
    override fun defaultState() = IMSearchDefaultState()
}
