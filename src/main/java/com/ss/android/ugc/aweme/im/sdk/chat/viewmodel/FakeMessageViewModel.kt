package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.fake.UserRecommendationContent
import app.im.session.ImConversation
import app.vm.StateListener
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.contacts.api.service.ProfileService

/**
 * The view model of a chat's fake (client-made) message rows, such as the user recommendation
 * card: one per chat page and conversation, following the page's lifecycle; the rows bind to it.
 */
class FakeMessageViewModel : ViewModel(), DefaultLifecycleObserver {
    var sessionInfo: ImConversation? = null
        private set

    private var stateListener: StateListener? = null

    /** The recommended users the card shows now. */
    private val shownUsers = mutableListOf<UserRecommendationContent.RecUserInfo?>()

    /** The card's row listens for follow changes of its users while it is on screen; one at a time. */
    fun registerStateListener(listener: StateListener) {
        stateListener = listener
    }

    fun unregisterStateListener() {
        stateListener = null
    }

    fun onUsersBound(users: List<UserRecommendationContent.RecUserInfo?>) {
        shownUsers.clear()
        shownUsers.addAll(users)
    }

    /** A card was closed: its user leaves the shown users. */
    fun onCardClosed(user: UserRecommendationContent.RecUserInfo?) {
        user?.userId?.let { removeUser(it) }
    }

    fun removeUser(userId: String) {
        shownUsers.removeAll { it?.userId == userId }
    }

    fun openUserProfile(context: Context, user: UserRecommendationContent.RecUserInfo?) {
        val uid = user?.userId ?: return
        ProfileService.INSTANCE.openProfile(uid)
    }

    /**
     * The follow button of a card was tapped: the user's follow status (0: not followed) is kept in
     * the contacts store and the row is told, so a followed user's card goes (animated).
     */
    fun followUser(user: UserRecommendationContent.RecUserInfo?, followStatus: Int, position: Int) {
        val uid = user?.userId ?: return
        val users = IMContactApi.getInstance().userService
        val known = users.getUser(uid, null) ?: IMUser().also { it.uid = uid }
        known.followStatus = followStatus
        users.updateUsers(listOf(known))
        stateListener?.onStateChanged(followStatus == 0, uid, true)
    }

    /** A card's user's follow status changed elsewhere: the row is told at once, without animation. */
    fun updateFollowStatus(userId: String, followStatus: Int) {
        stateListener?.onStateChanged(followStatus == 0, userId, false)
    }

    companion object {
        /** The page's view model for the conversation (made on first use). */
        @JvmStatic
        fun obtain(fragment: Fragment, sessionInfo: ImConversation): FakeMessageViewModel =
            ViewModelProvider(fragment).get("fake_message_" + sessionInfo.conversationId, FakeMessageViewModel::class.java)
                .also { it.sessionInfo = sessionInfo }
    }
}
