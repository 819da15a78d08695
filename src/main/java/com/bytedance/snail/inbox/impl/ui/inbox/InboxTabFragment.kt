package com.bytedance.snail.inbox.impl.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import animation.MainFragmentDirections
import binding.InboxTabBinding
import binding.InboxTabBindingImpl
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.BaseFragment
import com.bytedance.snail.inbox.impl.ui.chatlist.ChatListFragment
import res.ids3.InboxLayoutIds

/**
 * The main page's inbox tab: a header (the user's profile icon, the title and its alert badge, the
 * add-friends icon) over the inbox content, the chat list, in fragmentContainer. The header's clicks go to [ViewModel].
 */
class InboxTabFragment : BaseFragment<InboxTabBinding>() {
    private val viewModel = ViewModel()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> InboxTabBinding = { inflater, parent, attach ->
        // What InboxTabBinding.inflate's mapper makes for this layout, without a generated mapper.
        InboxTabBindingImpl(null, inflater.inflate(InboxLayoutIds.inboxTab, parent, false).also { if (attach) parent?.addView(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindViewModel(viewModel)
        // The inbox content is the chat list; a restored tab already holds it.
        if (childFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            childFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, ChatListFragment())
                .commitNow()
        }
    }

    /** The header's clicks, bound by InboxTabBinding: add friends opens the friends page, the profile icon the user's own profile. */
    class ViewModel {
        fun onAddFriendClick(view: View) {
            Navigation.findNavController(view).navigate(MainFragmentDirections.actionToFriendsFragment(SnailEnterFrom.homepage_message))
        }

        fun onProfileClick(view: View) {
            Navigation.findNavController(view).navigate(MainFragmentDirections.actionToProfile(param = null))
        }
    }
}
