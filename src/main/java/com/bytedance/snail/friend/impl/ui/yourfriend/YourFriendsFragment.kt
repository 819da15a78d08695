/*
 * Shows the user's friends as one sorted list, built from the contacts service and kept current as
 * relations and blocks change. The fragment passes its entry parameters to the view model in
 * onViewCreated and has the list built if it isn't yet. onResume logs page entry once and
 * refreshes only when needRefresh is set. The view model's refresh serves the cached friendItems
 * or fetches again, and load-more returns an empty page. Observers started in onPrepared edit the
 * shown items through replaceItems, and page state can be saved as items plus cursors and restored
 * by createListState.
 */
package com.bytedance.snail.friend.impl.ui.yourfriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.story.status.StatefulListHost
import app.webview3.Success
import app.feed.model.User2
import app.feed.model.UserSnailInfo
import com.bytedance.snail.common.base.assem.AssemListViewModel2.Companion.createLoadingFooter
import com.bytedance.snail.common.base.assem.AssemListViewModel2
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.ListFragment
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.friend.impl.databinding.FriendYourFriendsFragmentBinding
import com.bytedance.snail.interact.api.InteractApi
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import com.ss.android.ugc.aweme.im.service.service.IBlockUserController
import app.ext.toUser
import com.ss.android.ugc.aweme.utils.InitialLetterUtils
import friendnav.FriendPageParams as FriendsEnterParams
import service.locator.ServiceLocator
import friend.yourfriends.YourFriendsListItem
import friend.yourfriends.YourFriendsPage
import friend.FetchFriendsManager
import friend.ImpressionLogger as FriendImpressionLogger
import kotlinx.coroutines.launch
import diff.DiffItem as ListItem
import assem.list.AssemListState
import assem.list.AssemListStateHolder
import assem.list.LoadingState
import paging.FontItemView as PageResult
import pagingconfig.FooterBuilder as PagingConfig
import listpage.ListPageState as ViewModelStateSource
import analytics2.FriendsTracker
import userext.nickNameNotEmpty
import kotlin.reflect.KClass

class YourFriendsFragment :
    ListFragment<FriendYourFriendsFragmentBinding, YourFriendsFragment.State, YourFriendsListItem>(),
    StatefulListHost<YourFriendsFragment.State, YourFriendsListItem> {

    /**
     * Set through updateEnterParams and copied into the view model only in onViewCreated, so
     * parameters given after the view exists don't reach the view model.
     */
    private var enterParams: FriendsEnterParams? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
        FriendYourFriendsFragmentBinding::inflate

    override fun getListClass(): KClass<YourFriendsPage> = YourFriendsPage::class

    val viewModel: ViewModel by assemViewModel(ViewModel::class)

    /**
     * With saved page state, rebuilds a list state already marked as successfully loaded, with its
     * cursors and items; without it, starts from an empty default state.
     */
    override fun createListState(listState: ViewModelStateSource?): State {
        return if (listState != null) {
            State(
                AssemListState(
                    Success(LoadingState(listState.prevCursor, listState.nextCursor)), null, null,
                    listState.items, 6, null,
                )
            )
        } else {
            State(AssemListState())
        }
    }

    override fun getPageState(): ViewModelStateSource {
        val state: AssemListStateHolder<YourFriendsListItem> = viewModel.state
        val listItems = state.listItems
        // A cursor that isn't a Long comes out as null after the safe cast.
        val prevCursor = (ViewModelStateSource.loadingStateOf(state.refreshState)?.prevCursor
            ?: ViewModelStateSource.loadingStateOf(state.refreshState)?.prevCursor) as? Long
        // The next cursor prefers the load-more state and falls back to the refresh state when
        // load-more has none.
        val nextCursor = (ViewModelStateSource.loadingStateOf(state.loadMoreState)?.nextCursor
            ?: ViewModelStateSource.loadingStateOf(state.refreshState)?.nextCursor) as? Long
        return ViewModelStateSource(listItems, prevCursor, nextCursor)
    }

    fun updateEnterParams(params: FriendsEnterParams?) {
        enterParams = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.enterParams = enterParams
        // The list is built once per view model, so a view model that outlives a recreated view
        // keeps its items.
        if (viewModel.friendItems == null) {
            viewModel.updateCacheList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logging happens at most once per view model and only when entry parameters exist.
        viewModel.trackEnterPage(viewModel.enterParams)
        viewModel.refreshIfNeeded()
    }

    /**
     * The base list machinery reads items and loading states through getListState.
     */
    data class State(
        @JvmField val listState: AssemListState<YourFriendsListItem> = AssemListState(),
        private val searchContent: String? = null,
    ) : AssemListStateHolder<YourFriendsListItem> { override fun getListState() = listState }

    class ViewModel : AssemListViewModel2<State, YourFriendsListItem, Long>(State()) {
        private var tracked = false

        var enterParams: FriendsEnterParams? = null

        /**
         * Cached result of getFriendList, served by fetchRefresh in place of a new fetch; null
         * until the first build finishes.
         */
        var friendItems: List<ListItem>? = null
            private set

        /**
         * Built on first access, so previous_page holds whatever enterParams is at that moment,
         * null if it wasn't set yet.
         */
        val impressionLogger: FriendImpressionLogger by lazy {
            FriendImpressionLogger(
                mapOf(
                    "previous_page" to enterParams?.enterFrom?.toString(),
                    "enter_from" to SnailEnterFrom.find_friends_page.toString(),
                    "position" to "your_friends",
                )
            )
        }

        // Same initial letter: shorter nickname first; "#" always sorts last.
        private val contactComparator = Comparator<YourFriendsListItem> { first, second ->
            val firstLetter = first.sortLetter
            val secondLetter = second.sortLetter
            when {
                // Example: "Bo" and "Ben" both sort under "B", and length 2 is below length 3, so
                // "Bo" comes first.
                firstLetter == secondLetter ->
                    first.user.nickNameNotEmpty.length.compareTo(second.user.nickNameNotEmpty.length)
                firstLetter == "#" -> 1
                secondLetter == "#" -> -1
                else -> firstLetter.compareTo(secondLetter)
            }
        }

        /**
         * Starts true so the first resume refreshes; updateCacheList sets it again so the next
         * resume reloads the new list.
         */
        private var needRefresh = true

        override fun onPrepared() {
            observeRelationChange()
            observeBlockChange()
        }

        private fun observeBlockChange() {
            viewModelScope.launch {
                // For each block event, drops every item with that uid and lowers the shared
                // friend count by one per dropped item. With three items and one blocked, two
                // remain and the count falls by one. State is replaced only if something was
                // dropped.
                ServiceLocator.instance().get(IBlockUserController.State::class.java).flow().collect { event ->
                    val remaining = ArrayList<YourFriendsListItem>()
                    var removed = false
                    state.listItems?.forEach { item ->
                        if (item.user.uid != event.uid) {
                            remaining.add(item)
                        } else {
                            FetchFriendsManager.updateFriendCount(FetchFriendsManager.getFriendCount() - 1)
                            removed = true
                        }
                    }
                    if (removed) {
                        replaceItems(remaining)
                    }
                }
            }
        }

        private fun observeRelationChange() {
            viewModelScope.launch {
                ServiceLocator.instance().get(InteractApi::class.java).observeUserStatus().collect { event ->
                    val relation = event.newRelationType ?: return@collect
                    // A change to relation 5 reloads the whole list with that user added, rather
                    // than editing items in place.
                    if (event.oldRelationType != event.newRelationType && event.newRelationType == 5) {
                        updateCacheList(event.user.copy().apply { relationType = 5 })
                        return@collect
                    }
                    // Events with relation 10 leave the list untouched.
                    if (relation == 10) {
                        return@collect
                    }
                    // Other relations are written into the matching items in place, and list order
                    // is kept.
                    val updated = ArrayList<YourFriendsListItem>()
                    var changed = false
                    state.listItems?.forEach { item ->
                        if (item.user.uid == event.uid) {
                            updated.add(updateRelation(item, relation))
                            changed = true
                        } else {
                            updated.add(item)
                        }
                    }
                    if (changed) {
                        replaceItems(updated)
                    }
                }
            }
        }

        private fun updateRelation(listItem: YourFriendsListItem, type: Int): YourFriendsListItem {
            // Only the snail info gets the new relation type; a user without snail info ends up
            // with null. The sort letter is carried over unchanged.
            val snailInfo = listItem.user.userSnailInfo?.let { UserSnailInfo.copyWithDefaults(it, type, false, false, 6, null) }
            return listItem.copy(User2.copyWithDefaults(listItem.user, null, null, null, null, 0, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, snailInfo, null, null, false, null, null, 0x7DFFFF, null), listItem.sortLetter)
        }

        override suspend fun fetchLoadMore(cursor: Long): PageResult<Long> {
            // No further pages exist; everything arrives in the refresh.
            return PageResult.empty()
        }

        override fun applyState(newListState: AssemListState<YourFriendsListItem>) {
            // Stores list changes from the base class in State, which the fragment reads in
            // getPageState.
            setState { copy(listState = newListState) }
        }

        fun trackEnterPage(params: FriendsEnterParams?) {
            if (params == null) {
                return
            }
            if (tracked) {
                return
            }
            tracked = true
            val enterFrom = SnailEnterFrom.find_friends_page
            // Reports the built list's size, or params.count when the list isn't built yet.
            FriendsTracker.INSTANCE.trackEnterFindFriendsPage(enterFrom.toString(), friendItems?.size ?: params.count, 0, 0)
            // The invite entrance is logged when the shown list is empty or not yet loaded.
            if (state.listItems.isNullOrEmpty()) {
                FriendsTracker.INSTANCE.trackInviteFriendsEntrance(enterFrom.toString(), "show", "your_friends", "top_bar")
            }
        }

        fun refreshIfNeeded() {
            if (needRefresh) {
                // Cleared before refreshing so later resumes don't refresh again until
                // updateCacheList sets it.
                needRefresh = false
                manualRefresh()
            }
        }

        fun updateCacheList(newFriend: User2? = null) {
            viewModelScope.launch {
                // A user who has just become a friend joins the contacts' friends before the list is read from them.
                IMUser.fromUser(newFriend?.toUser())?.let { ContactsApi.INSTANCE.getInstance().getContactsRepository().fetchUsers(listOf(it)) }
                // Runs in a coroutine that onViewCreated doesn't wait for, so a refresh started
                // first finds friendItems null and fetches the list itself.
                friendItems = getFriendList()
                needRefresh = true
            }
        }

        override suspend fun fetchRefresh(): PageResult<Long> {
            return PageResult.listOnly(friendItems ?: getFriendList())
        }

        private suspend fun getFriendList(): List<ListItem> {
            // Each contact gets an initial letter from its nickname, the list is sorted by
            // contactComparator, and the shared friend count is set to the list size.
            val sorted = ContactsApi.INSTANCE.getInstance().fetchContacts()
                .map { YourFriendsListItem(it, InitialLetterUtils.getInitialLetter(it.nickNameNotEmpty, false)) }
                .sortedWith(contactComparator)
            FetchFriendsManager.updateFriendCount(sorted.size, true)
            return sorted
        }

        override fun loadingFooter(): PagingConfig {
            // Builds the standard loading footer from AssemListViewModel2's companion.
            return createLoadingFooter(null, false)
        }
    }
}
