package com.bytedance.snail.friend.impl.ui.addfriend

import addfriend.AddFriendsPageFragment
import addfriend.StatusPageFragment
import analytics2.FriendsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.subscribe.AssemFragmentState
import app.ui.state.LoadState
import assem.vm.EventWrapper
import assem.vm.assemble
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.BaseFragment
import friendapi.FriendApiProvider
import friendnav.FriendPageParams

/**
 * The friends page's second tab (FriendsFragment): the add-friends list (AddFriendsPageFragment in
 * R.id.listContainer: search bar, invite card, friend requests, suggested users, invites) with its
 * loading status over it (StatusPageFragment in R.id.statusContainer).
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

    /** The page's view model, the one its assems share (this fragment's, key "assem_" + class). */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(this)["assem_" + ViewModel::class.java.name, ViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pageParams = pageParams
        assemble {
            uiContentAssem(this@AddFriendsFragment) {
                it.setAssemClass(AddFriendsPageFragment::class)
                it.setContainer(view.findViewById(R.id.listContainer))
            }
            uiContentAssem(this@AddFriendsFragment) {
                it.setAssemClass(StatusPageFragment::class)
                it.setContainer(view.findViewById(R.id.statusContainer))
            }
        }
    }

    /** The page's shared state (fragment scope, key "assem_" + class): the list's loading status, and retry requests. */
    class ViewModel : AssemViewModel<State>() {
        /** Where the friends page was opened from, and its counts (the list's event params). */
        var pageParams: FriendPageParams? = null

        private var shownReported = false

        /** The list's loading status, which the status view shows. */
        fun updateLoadingStatus(status: LoadState) {
            setState { copy(refreshStatus = status) }
        }

        /** The page's show event with its friend requests (read and unread), once a page. */
        fun reportShowOnce(readCount: Int, unreadCount: Int) {
            if (shownReported) return
            shownReported = true
            val params = pageParams
            FriendsTracker.INSTANCE.trackEnterFindFriendsPage(
                params?.enterFrom?.toString().orEmpty(), params?.count ?: 0, unreadCount, readCount,
            )
        }

        /** The friend requests not yet seen. */
        fun updateUnreadCount(count: Int) {
            FriendApiProvider.api.setFriendRequestCount(count)
        }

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
