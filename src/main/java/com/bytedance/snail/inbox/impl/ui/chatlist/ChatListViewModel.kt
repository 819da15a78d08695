/*
 * Holds the chat list screen state and works out when its sections have finished loading. The
 * fragment reports a status for each EntryType section. Once every type has reported and all
 * succeeded, the state gets empty flags, and after a 500 ms delay it gets Success data. Inbox tab
 * clicks arrive through the event bus. A tab switch sets up a homepage-enter analytics log, a
 * double click emits a scroll event, and a plain click starts a refresh. The reportedEnterHomepage
 * and refreshSource fields carry these pending logs to reportLoadResult, which writes each of them
 * once after the next full successful load.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist

import app.im.analytics.MessageHomeTracker
import android.view.View
import assem.vm.EventWrapper
import app.webview3.Success
import app.webview3.Uninitialized
import app.chatlist.ChatListState
import app.chatlist.ChunkStatus
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.ui.contract.LoadContract
import com.bytedance.snail.search.api.SearchApi
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.state.LoadState
import app.ui.state.isSuccess
import com.bytedance.snail.common.base.constant.MainTab
import org.greenrobot.eventbus.ThreadMode
import tabevent.TabClickEvent
import app.storage3.Logger2 as Logger
import app.storage3.postDelayed
import viewstate.ViewState

class ChatListViewModel : LoadContract.ViewModel<ViewState<ChatListState>, ChatListState>(ChatListState()) {

    var active: Boolean = true

    /**
     * Keyed by section. The completion check waits until this map holds as many keys as EntryType
     * has values.
     */
    private val chunkStatuses: MutableMap<ChatListFragment.EntryType, ChunkStatus> = mutableMapOf()
    /**
     * Starts true, so no enter event is logged until a tab switch to the inbox clears it.
     * reportLoadResult sets it back to true after logging.
     */
    private var reportedEnterHomepage: Boolean = true
    private var reportedTab: MainTab? = null
    /**
     * Set to DRAW by every refresh and reset to OTHER once a refresh is logged, so each refresh
     * produces at most one refresh log.
     */
    var refreshSource: MessageHomeTracker.EntrySource = MessageHomeTracker.EntrySource.OTHER

    override fun isLoadEnabled(): Boolean = true

    /**
     * Because the subscription is sticky, the latest tab event is delivered on registration even
     * if it was posted earlier. It is handled on the main thread.
     */
    @EventSubscriber(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMainTabClick(event: TabClickEvent) {
        if (event.currentTab != MainTab.INBOX) return
        if (event.isTabSwitched) {
            Logger.logInfo(TAG, "onMainTabClick reportedEnterHomepage = false")
            reportedEnterHomepage = false
            reportedTab = event.previousTab
        } else if (event.isDoubleClick) {
            Logger.logInfo(TAG, "onDoubleClick scroll to next unread")
            setStateImmediate {
                ChatListState.`copy$default`(this, 0, null, null, null, EventWrapper(true), null, null, null, 0xEF, null)
            }
        } else {
            Logger.logInfo(TAG, "onClick refresh")
            startRefresh(showRefreshing = true)
        }
    }

    /**
     * Marks the refresh source before clearing statuses, so the next completed load is logged as a
     * refresh.
     */
    private fun startRefresh(showRefreshing: Boolean) {
        refreshSource = MessageHomeTracker.EntrySource.DRAW
        resetChunkStatuses()
        setState {
            ChatListState.`copy$default`(this, 0, null, null, EventWrapper(showRefreshing), null, null, null, null, 0xF7, null)
        }
    }

    fun resetChunkStatuses() {
        // This only replaces values for existing keys. The map size does not change, so the size
        // check in onChunkStatusChanged keeps passing and completion depends on the new statuses.
        for ((chunk, _) in chunkStatuses) {
            chunkStatuses[chunk] = ChunkStatus()
        }
    }

    /**
     * Same path as a tab click, except that no refreshing indicator is requested.
     */
    override fun refresh() {
        Logger.logInfo(TAG, "refresh")
        startRefresh(showRefreshing = false)
    }

    fun onChunkStatusChanged(chunk: ChatListFragment.EntryType, status: ChunkStatus) {
        Logger.logInfo(TAG, "loadingStatusChanged chunk = $chunk status = $status")
        chunkStatuses[chunk] = status
        dispatchChunkUpdate(chunk, status)

        // Nothing is computed until each section has reported at least once.
        if (chunkStatuses.size < ChatListFragment.EntryType.values().size) {
            return
        }

        val allSuccess = chunkStatuses.keys.all {
            chunkStatuses[it]?.loadingStatus in listOf(LoadState.SUCCESS, LoadState.SUCCESS_EMPTY)
        }
        val isEmpty = chunkStatuses.keys.all {
            chunkStatuses[it]?.loadingStatus == LoadState.SUCCESS_EMPTY
        }
        // Example: DM reports SUCCESS_EMPTY and another section reports SUCCESS. Then allSuccess
        // is true, isEmpty is false and dmEmpty is true. If every section is empty, dmEmpty is
        // false.
        val dmEmpty =
            chunkStatuses[ChatListFragment.EntryType.DM]?.loadingStatus == LoadState.SUCCESS_EMPTY && !isEmpty
        if (allSuccess) {
            reportLoadResult(isEmpty)
            setState {
                ChatListState.`copy$default`(this, 0, isEmpty, dmEmpty, null, null, null, null, null, 0xF9, null)
            }

            // This scope is created on the main dispatcher and is not tied to the view model, so
            // the delayed update still runs after the view model is gone.
            CoroutineScope(Dispatchers.Main).launch {
                // 延迟0.5秒处理
                delay(500)
                setState {
                    ChatListState.`copy$default`(this, 0, null, null, null, null, null, null, Success(ChatListState()), 0x7F, null)
                }
            }
        }
    }

    private fun dispatchChunkUpdate(chunk: ChatListFragment.EntryType, status: ChunkStatus) {
        withState {
            // Moves data to Success early, as soon as the DM section succeeds while data is still
            // Uninitialized, without waiting for the other sections.
            if (it.data is Uninitialized && chunk == ChatListFragment.EntryType.DM && status.loadingStatus.isSuccess()) {
                setState {
                    ChatListState.`copy$default`(this, 0, null, null, null, null, null, null, Success(ChatListState()), 0x7F, null)
                }
            }
        }
    }

    private fun reportLoadResult(isEmpty: Boolean) {
        val dmStatus = chunkStatuses[ChatListFragment.EntryType.DM]?.loadingStatus
        // This is true for any DM status other than SUCCESS_EMPTY, including a missing status.
        val isAlreadyFriendNotEmpty = dmStatus != LoadState.SUCCESS_EMPTY
        if (!reportedEnterHomepage) {
            Logger.logInfo(TAG, "track reportedEnterHomepage = true")
            reportedEnterHomepage = true
            MessageHomeTracker.instance.logHomepageEnter(reportedTab, isAlreadyFriendNotEmpty, isEmpty)
        }
        val s = refreshSource
        if (s != MessageHomeTracker.EntrySource.OTHER) {
            val source = s.value
            refreshSource = MessageHomeTracker.EntrySource.OTHER
            val pullRefresh =
                chunkStatuses.map { it.value }.any { it.hasChange() }
            MessageHomeTracker.instance.logHomepageRefresh(isEmpty, pullRefresh, source)
        }
    }

    fun openSearch(view: View) {
        SearchApi.locator.service
            .enterSearchPage(view, SnailEnterFrom.homepage_message, null)
    }

    fun notifyContactPermissionResult() {
        setState {
            ChatListState.`copy$default`(this, 0, null, null, null, null, EventWrapper(true), null, null, 0xDF, null)
        }
    }

    fun showDmRefreshing() {
        // After 500 ms, data is put back to Uninitialized if DM has still stored no status, or a
        // status whose loadingStatus is null.
        postDelayed(500) { checkDmStatus() }
    }

    private fun checkDmStatus() {
        if (chunkStatuses[ChatListFragment.EntryType.DM]?.loadingStatus == null) {
            setState {
                ChatListState.`copy$default`(this, 0, null, null, null, null, null, null, Uninitialized.INSTANCE, 0x7F, null)
            }
        }
    }

    companion object {
        private const val TAG = "ChatListViewModel"
    }
}
