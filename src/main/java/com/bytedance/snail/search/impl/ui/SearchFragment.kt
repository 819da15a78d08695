/*
 * Runs a user search screen. The fragment mounts two assem views and hands its navigation args to
 * a view model. Each text change is trimmed and stored, then either clears the list or restarts
 * the list loader. A refresh first shows matching local contacts and then adds remote results,
 * dropping any late responses by version number. Load-more appends further remote pages.
 * Follow-state events rewrite matching saved items in place, while pause and destroy report
 * tracking events.
 */
package com.bytedance.snail.search.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import args.SearchArgs
import assemapi.AssemFragment
import app.webview3.Success as Async
import assem.vm.assemble
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.BaseFragment
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.interact.api.InteractApi
import com.bytedance.snail.R
import com.bytedance.snail.search.impl.databinding.SearchFragmentBinding
import com.ss.android.ugc.aweme.utils.CharacterHelper
import diff.DiffItem
import dimens.dpToPx
import app.ext.getDisplayName as displayName
import app.ext.isMutualFriendInfo as isFriend
import app.ext.orDefault
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import listkit.submitItems
import friend.list.BaseFriendListState
import app.ui.state.LoadState
import listui.SectionTitleItem
import app.search.KeywordMatcher
import results.SearchUserItem
import paging.FontItemView as PageResult
import pagesource.PageSource as ListLoader
import pagesource.LoadConfig as LoadConfig
import search.events.SearchTracker as SearchRelationRepository
import repokit.RepoHolder
import repokit.repository
import searchassem.SearchListAssem
import search.ui.SearchPageFragment as SearchPageAssem
import searchrepo.SearchRepository
import app.search.repo.SearchRepositoryProvider
import analytics2.FriendsTracker
import app.feed.model.User2 as User
import com.bytedance.common.utility.Logger
import app.storage3.setupClearFocusOnTouch
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellableContinuation as Continuation
import kotlin.coroutines.resume
import kotlin.math.roundToInt

/**
 * Hosts the search UI on a SearchFragmentBinding and answers getEnterFrom with the search source,
 * so base-class tracking tags this screen as search.
 */
class SearchFragment : BaseFragment<SearchFragmentBinding>(),
    AssemFragment {

    override fun getBindingInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> SearchFragmentBinding
        = SearchFragmentBinding::inflate

    /**
     * The view model comes from this fragment's own ViewModelProvider under the key "assem_" plus
     * the class name. It is created on first access and kept across configuration changes.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)["assem_" + ViewModel::class.java.name, ViewModel::class.java] }

    private val navArgsLazy = navArgs<SearchArgs>()

    override fun getEnterFrom(): SnailEnterFrom = SnailEnterFrom.search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindDurationTracker(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            interceptFrameLayout.setupClearFocusOnTouch(searchBar.editTextView)
        }

        // This must run before anything reads trackParams or builds items. trackParams is lazy and
        // keeps whatever searchSource holds on its first read.
        getViewModel().searchSource = getSearchParams()

        // The list assem fills only the content container, while the page assem is given the whole
        // root view.
        assemble {
            uiContentAssem(this@SearchFragment) {
                it.setAssemClass(SearchListAssem::class)
                it.setContainer(binding.contentContainer)
            }
            uiContentAssem(this@SearchFragment) {
                it.setAssemClass(SearchPageAssem::class)
                it.setContainer(view)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stay time is reported on every pause, not once per visit.
        FriendsTracker.INSTANCE.trackStayTime(
            getDuration(), SnailEnterFrom.search
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // relationRepository is lazy, so this call creates it if no search ran during the
        // fragment's life.
        getViewModel().relationRepository.trackBack(getSearchParams())
    }

    private fun getViewModel(): ViewModel = viewModelLazy.value

    private fun getSearchParams(): SearchArgs = navArgsLazy.value

    class ViewModel : AssemViewModel<State>() {

        override fun defaultState(): State = State()

        /**
         * Each refresh takes a new number before its remote call, and responses with an older
         * number are dropped. For example, refresh A takes 1 and refresh B then takes 2, so A's
         * response carrying 1 is ignored. The field is volatile because IO coroutines read and
         * write it.
         */
        @Volatile
        private var requestVersion = 0

        var searchSource: SearchArgs? = null

        private val searchRepository: RepoHolder<SearchRepository> by repository(SearchRepositoryProvider::class)

        /**
         * An uncaught failure in a search coroutine shows ERROR only while nothing is saved. If
         * items are already shown, they stay and the failure passes silently.
         */
        private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            if (state.savedItems.isEmpty()) {
                setState { copy(refreshStatus = LoadState.ERROR) }
            }
        }

        /**
         * SupervisorJob keeps one failed search from cancelling the others on this scope. The
         * scope is cancelled in onCleared.
         */
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)

        /**
         * Holds the last local match list, which both refresh and load-more use to filter out
         * remote duplicates.
         */
        private var localResults: List<SearchUserItem> = emptyList()

        val matcher = KeywordMatcher(null, 1, null)

        /**
         * orDefault turns missing position or previous page values into defaults, and the map
         * never changes after it is first built.
         */
        private val trackParams: Map<String, String> by lazy {
            mapOf(
                "enter_from" to SnailEnterFrom.search.toString(),
                "position" to searchSource?.position.orDefault(),
                "previous_page" to searchSource?.enterFrom?.toString().orDefault(),
                "scene" to "search"
            )
        }

        val relationRepository by lazy { SearchRelationRepository(trackParams) }

        /**
         * The loader is built when the view model is constructed, and its callbacks run on scope.
         */
        val listConfig: ListLoader<Long> = createConfig(LoadConfig())

        // Items sharing an index letter are ordered by display name length; "#" goes last
        private val comparator = Comparator<SearchUserItem> { first, second ->
            val firstLetter = first.indexLetter
            val secondLetter = second.indexLetter
            // For example, "A"/"Al" comes before "A"/"Amy" because their lengths are 2 and 3. "#"
            // against "B" gives 1, so "#" sorts after. Two "#" items fall into the first branch
            // and are ordered by length.
            when {
                firstLetter == secondLetter ->
                    first.user.displayName().orEmpty().length.compareTo(second.user.displayName().orEmpty().length)
                firstLetter == "#" -> 1
                secondLetter == "#" -> -1
                else -> firstLetter.compareTo(secondLetter)
            }
        }

        override fun onPrepared() {
            observeRelationChange()
        }

        override fun onCleared() {
            super.onCleared()
            scope.cancel()
        }

        fun onSearchContentChanged(content: String) {
            val trimmedContent = content.trim()
            // The text is stored immediately because the refresh started below reads
            // state.searchContent. For example, "  ab " becomes "ab", and whitespace-only input
            // becomes empty.
            setStateImmediate {
                copy(searchContent = trimmedContent)
            }
            // Empty text clears the list and resets the status without any request. If the loader
            // has no operator, a refresh is silently skipped.
            if (trimmedContent.isEmpty()) {
                setState { copy(manualSetItems = Async(emptyList()), refreshStatus = LoadState.DEFAULT) }
            } else {
                listConfig.operator?.refresh()
            }
        }

        private fun observeRelationChange() {
            viewModelScope.launch {
                // Every saved item whose user uid matches the event gets the new relation type,
                // including duplicates. The list is resubmitted only when at least one item
                // changed.
                InteractApi.get().observeFollowState().collect { event ->
                    val followStatus = event.newRelationType
                    val items = mutableListOf<DiffItem>()
                    var changed = false
                    state.savedItems.forEach {
                        if (it is SearchUserItem && it.user.uid == event.uid) {
                            items.add(updateFollowStatus(it, followStatus))
                            changed = true
                        } else {
                            items.add(it)
                        }
                    }
                    if (changed) {
                        setState { copy(manualSetItems = Async(items)) }
                        submitItems(items, true)
                    }
                }
            }
        }

        private fun createConfig(config: LoadConfig): ListLoader<Long> = object : ListLoader<Long>(config) {
            override fun onRefresh(continuation: Continuation<PageResult<Long>>) {
                scope.launch {
                    // Each refresh records a show event and forgets previously shown users before
                    // new results arrive.
                    relationRepository.trackSearchShow(searchSource, state.searchContent, false, null)
                    relationRepository.clearShownUsers()
                    // A null result means the text was cleared while contacts were being fetched,
                    // so this refresh stops.
                    val localList = localSearchAndUpdateUI(state.searchContent) ?: return@launch
                    localResults = localList
                    val version = ++requestVersion
                    val response = searchRepository.get().search(state.searchContent ?: "", version, 0L)
                    // A newer request has started meanwhile
                    if (response.version != requestVersion) {
                        return@launch
                    }
                    // The final order is local matches, then the "more people" title, then remote
                    // users.
                    val items: MutableList<DiffItem> = localResults.toMutableList()
                    val remoteUsers = checkResponseList(response.users, localResults)
                    addMorePeopleTitle(remoteUsers, items)
                    items.addAll(buildItems(remoteUsers, false, response.extra?.logId))
                    submitItems(items, true)
                    reportEmptyResult(items, response.extra?.logId)
                    // If the text was emptied during the remote call, the items are still
                    // submitted, but the status and paging result are skipped.
                    if (state.searchContent.isNullOrEmpty()) {
                        return@launch
                    }
                    setState {
                        copy(refreshStatus = if (items.isEmpty()) LoadState.SUCCESS_EMPTY else LoadState.SUCCESS)
                    }
                    // When hasMore is true, the response cursor is handed to the loader for the
                    // next onLoadMore. Otherwise the list is marked ended.
                    if (response.hasMore) {
                        continuation.resume(PageResult.Success(items, null, response.cursor))
                    } else {
                        continuation.resume(PageResult.End(items))
                    }
                }
            }

            override fun onLoadMore(continuation: Continuation<PageResult<Long>>, cursor: Long) {
                scope.launch {
                    // Load-more reuses the current version without checking it against the
                    // response and appends its page (submitItems with false). It still filters
                    // against the local results from the last refresh.
                    val response = searchRepository.get().search(state.searchContent ?: "", requestVersion, cursor)
                    val remoteUsers = checkResponseList(response.users, localResults)
                    val items = buildItems(remoteUsers, false, response.extra?.logId)
                    submitItems(items, false)
                    if (response.hasMore) {
                        continuation.resume(PageResult.Success(items, null, response.cursor))
                    } else {
                        continuation.resume(PageResult.End(items))
                    }
                }
            }
        }

        private fun addMorePeopleTitle(users: List<User>, items: MutableList<DiffItem>) {
            // The title appears only when both local matches and remote users exist. Its paddings
            // are 16dp above and 8dp below, rounded to whole pixels.
            if (users.isNotEmpty() && items.isNotEmpty()) {
                val title = App.inst.getString(R.string.snail_dm_morePeople)
                items.add(
                    SectionTitleItem(
                        title = title,
                        type = 103,
                        textColorAttr = R.attr.snail_search_section_title_color,
                        paddingTop = dpToPx(16).roundToInt(),
                        paddingBottom = dpToPx(8).roundToInt()
                    )
                )
            }
        }

        private fun reportEmptyResult(items: List<DiffItem>, searchId: String?) {
            // An empty merged result sends a second show event, flagged as empty and carrying the
            // search id.
            if (items.isEmpty()) {
                relationRepository.trackSearchShow(searchSource, state.searchContent, true, searchId)
            }
        }

        // Drops server results that are already shown as local friends
        private fun checkResponseList(users: List<User>?, localItems: List<SearchUserItem>): List<User> {
            // A remote user is dropped only when their uid is among the local items and they are a
            // mutual friend. For example, local uids {1,2} and remote [1 friend, 2 non-friend, 3]
            // give [2,3]. Null input gives an empty list.
            val localUids = localItems.map { it.user.uid }.toSet()
            val result = mutableListOf<User>()
            if (users != null) {
                for (user in users) {
                    if (localUids.contains(user.uid) && user.isFriend) {
                        Logger.d("SearchFragment", "checkResponseList error")
                        continue
                    }
                    result.add(user)
                }
            }
            return result
        }

        private fun updateFollowStatus(item: SearchUserItem, followStatus: Int): SearchUserItem {
            // A copy of the user whose relation type takes the new status; the shown item is left as it was.
            return item.copy(user = item.user.copy().apply { relationType = followStatus })
        }

        private suspend fun localSearchAndUpdateUI(keyword: String?): List<SearchUserItem>? {
            // A null keyword yields an empty list, not null, so the caller still goes on to the
            // remote search.
            if (keyword == null) {
                return emptyList()
            }
            val contacts = ContactsApi.INSTANCE.instance.fetchContacts()
            val matched = contacts.filter { matchNickname(it, keyword) || matchRemarkName(it, keyword) }
            val items = buildItems(matched, true)
            // LOADING here means no local match yet while remote results are still pending. Any
            // local match shows SUCCESS at once.
            setState { copy(refreshStatus = if (items.isEmpty()) LoadState.LOADING else LoadState.SUCCESS) }
            // This checks the current state text, not the keyword passed in, so clearing the field
            // during the contacts fetch stops the refresh.
            if (state.searchContent.isNullOrEmpty()) {
                return null
            }
            setState { copy(manualSetItems = Async(items)) }
            submitItems(items, true)
            return items
        }

        private fun matchNickname(user: User, keyword: String): Boolean {
            return matcher.matchesKeyword(user.nickname, keyword)
        }

        private fun matchRemarkName(user: User, keyword: String): Boolean {
            // The contacts come as User2, which holds no remark name: there is none to match.
            return matcher.matchesKeyword(null, keyword)
        }

        /**
         * Pinyin is computed and sorting applied only for local results, and remote items keep
         * server order. Extras carry the search id, keyword and source position for tracking.
         */
        private fun buildItems(
            users: List<User>?,
            isLocalSearch: Boolean = false,
            searchId: String? = null
        ): List<SearchUserItem> {
            val items = users?.map { user ->
                val pinyin = if (isLocalSearch) CharacterHelper.toPinyin(user.nickname, false) else ""
                SearchUserItem(
                    user,
                    pinyin,
                    state.searchContent.orDefault(),
                    isLocalSearch,
                    mutableMapOf(
                        "search_id" to searchId,
                        "search_keyword" to state.searchContent,
                        "position" to searchSource?.position
                    )
                )
            }
            val result = if (isLocalSearch) {
                items?.sortedWith(comparator)?.toMutableList() ?: ArrayList()
            } else {
                items?.toMutableList() ?: ArrayList()
            }
            // Sets a 0-based rank_index after sorting, so three local items get "0", "1" and "2".
            // Each load-more page starts again at "0".
            result.mapIndexed { index, item ->
                item.extras["rank_index"] = index.toString()
            }
            return result
        }
    }

    /**
     * savedItems is passed to BaseFriendListState, and the view model reads it through
     * state.savedItems. CopyOnWriteArrayList lets it be read while writes happen. searchContent
     * stays null until the first text change.
     */
    data class State(
        val searchContent: String? = null,
        val manualSetItems: Async<List<DiffItem>>? = null,
        private val savedItems: CopyOnWriteArrayList<DiffItem> = CopyOnWriteArrayList(),
        val refreshStatus: LoadState = LoadState.DEFAULT
    ) : BaseFriendListState(savedItems, null)
}
