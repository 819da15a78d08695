package com.bytedance.snail.friend.impl.ui.friendrequest

import com.bytedance.assem.arch.viewModel.AssemViewModel
import friend.list.FriendRequestListState

/** The view model behind friend-request rows (FriendRequestCell): the list's state and its params. */
abstract class AbsFriendRequestVM : AssemViewModel<FriendRequestListState>() {
    abstract val requestParams: FriendRequestParams
}
