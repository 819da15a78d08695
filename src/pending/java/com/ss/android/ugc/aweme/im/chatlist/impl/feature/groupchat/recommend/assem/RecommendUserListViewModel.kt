/*
 * Backs the user list of the group-chat recommendation panel. A refresh reads recommended ids from
 * the shared RecommendData view model, resolves them to users through the contact repository with
 * shouldRemote set to false, and wraps each user in a RecommendUserItem. It also registers
 * active-status observers for those users, counts how many are active, puts every loaded uid into
 * the state's uids and reports the counts to RecommendTracker. There is only ever one page, and
 * setUserSelected then edits uids as the user toggles entries.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.feature.groupchat.recommend.assem

import app.im.activestatus.ActiveStatusManager
import app.im.activestatus.ActiveStatusTextFormatter
import activestatus.ActivityStatusObserverHelper
import activityscene.ActivityScene
import assem.AssemLazy
import assem.AssemViewModels
import com.bytedance.ext_power_list.AssemListViewModel
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import im.scene.ImScene
import liststate.ListState
import paging.PageResult
import recommenddata.RecommendData
import recommendlist.RecommendState
import recommendlist.RecommendUserItem
import recommendtracking.RecommendTracker

class RecommendUserListViewModel : AssemListViewModel<RecommendState, RecommendUserItem, Long>() {
    private val recommendDataLazy = AssemLazy(true, AssemViewModels.viewModelOf(this, RecommendData::class.java, null))

    private val activeStatusManager = IMActiveStatusApi.instance.client(ActivityScene.GROUP_CHAT_RECOMMENDATION_PANEL)

    override suspend fun onRefresh(): PageResult<Long> {
        // A missing RecommendData or a null id list yields an empty page and leaves the state
        // unchanged.
        val recommendData = getRecommendData() ?: return PageResult.empty()
        val uidList = recommendData.ids() ?: return PageResult.empty()

        val userList = IMContactApi.instance().userRepository()
            .getUserList(uidList.map { it to null }, shouldRemote = false, intercept = true, scene = ImScene.INBOX_CHAT_LIST)

        // A user with a null uid becomes an empty string, so the list keeps one entry per user.
        // For example, users "a", "b" and one with a null uid give ["a", "b", ""].
        val activeUidList = userList.map {
            it.uid ?: ""
        }

        // 拉取推荐用户的活跃状态、存储活跃数
        val activeCount = activeStatusManager?.let {
            val activeStatusObserverList = ActivityStatusObserverHelper.genCommonUserActivityStatusObserverList(
                activeUidList
            ) { this }
            it.updateObservers(activeStatusObserverList)
            // Counts the entries of the manager's status map that the formatter reports as active.
            // With no manager for this scene the count is 0.
            it.getStatusMap().values.count { status -> ActiveStatusTextFormatter.isActive(status) }
        } ?: 0
        setState {
            // Replaces uids with every loaded user instead of merging with earlier selections, so
            // all users start out selected after each refresh.
            copy(uids = activeUidList.toMutableList(), activeCount = activeCount)
        }

        //  上报数据
        RecommendTracker.report(
            recommendCount = userList.size,
            activeCount = activeCount,
            recommendExtras = getRecommendData()?.extras()
        )

        return PageResult.successEmpty(
            userList.map {
                RecommendUserItem(it)
            }
        )
    }

    override suspend fun loadMore(cursor: Long): PageResult<Long> {
        return loadRecommendIds(cursor)
    }

    // Paging is not supported: every further page is empty
    suspend fun loadRecommendIds(cursor: Long): PageResult<Long> {
        return PageResult.empty()
    }

    fun getRecommendData(): RecommendData? {
        return recommendDataLazy.value
    }

    fun getActiveStatusObserver(): ActiveStatusManager? {
        return activeStatusManager
    }

    override fun initialState() = RecommendState()

    override fun onListStateChanged(newListState: ListState<RecommendUserItem>) {
        setState {
            copy(listState = newListState)
        }
    }

    fun setUserSelected(uid: String, selected: Boolean) {
        setState {
            // Copies the list first so the previous state's list is never mutated. remove drops
            // only the first matching uid, and adding a uid that is already present stores it
            // twice.
            val newUids = uids.toMutableList()
            if (selected) newUids.add(uid) else newUids.remove(uid)
            copy(uids = newUids)
        }
    }
}
