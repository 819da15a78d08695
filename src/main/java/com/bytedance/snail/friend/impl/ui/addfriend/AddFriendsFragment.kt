package com.bytedance.snail.friend.impl.ui.addfriend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.BaseFragment
import friendnav.FriendPageParams

/**
 * The friends page's second tab (FriendsFragment): the add-friends list (R.id.list: friend
 * requests, suggested users, the invite card) with its loading status (R.id.statusView).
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
}
