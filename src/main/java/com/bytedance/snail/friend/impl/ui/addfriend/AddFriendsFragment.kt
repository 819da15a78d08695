package com.bytedance.snail.friend.impl.ui.addfriend

import addfriend.StatusPageFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.subscribe.AssemFragmentState
import app.ui.state.LoadState
import assem.vm.EventWrapper
import assem.vm.assemble
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.BaseFragment
import friendnav.FriendPageParams

/**
 * The friends page's second tab (FriendsFragment): the add-friends list (R.id.list: friend
 * requests, suggested users, the invite card) with its loading status over it (StatusPageFragment
 * in R.id.statusContainer).
 */
class AddFriendsFragment : BaseFragment<ViewBinding>() {
    /** Set by FriendsFragment before the pager attaches the page: where it was opened from, and the counts. */
    var pageParams: FriendPageParams? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = { inflater, parent, attach ->
        val root = inflater.inflate(R.layout.friend_add_friends_fragment, parent, false)
        if (attach) parent?.addView(root)
        ViewBinding { root }
    }

    override fun getEnterFrom(): SnailEnterFrom = SnailEnterFrom.find_friends_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assemble {
            uiContentAssem(this@AddFriendsFragment) {
                it.setAssemClass(StatusPageFragment::class)
                it.setContainer(view.findViewById(R.id.statusContainer))
            }
        }
    }

    /** The page's shared state (fragment scope, key "assem_" + class): the list's loading status, and retry requests. */
    class ViewModel : AssemViewModel<State>() {
        /** Asks the list to load again (the status view's retry). */
        fun triggerManualRefresh() {
            setState { copy(manualRefresh = EventWrapper(Unit)) }
        }

        override fun defaultState(): State = State()
    }

    data class State(
        val refreshStatus: LoadState? = null,
        val manualRefresh: EventWrapper<Unit>? = null,
    ) : AssemFragmentState
}
