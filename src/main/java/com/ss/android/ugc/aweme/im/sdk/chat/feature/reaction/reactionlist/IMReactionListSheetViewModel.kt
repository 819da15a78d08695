/*
 * Holds the reaction list sheet's state: it watches the host lifecycle to raise a resume signal
 * through LiveData, and turns user results from its callback into index-tagged updates on a shared
 * flow. A result is forwarded only if its uid already maps to a list position, so that map must be
 * filled before lookups finish.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction.reactionlist

import im.util.AccountUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import app.im.contact.UserCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 表态列表页面的 ViewModel, 管理表态列表的加载
 */
class IMReactionListSheetViewModel : ViewModel(), LifecycleObserver {

    /**
     * true, 页面 resume 后会发出刷新信号; false, 不会
     */
    private var pendingResume: Boolean = false

    val sessionKey = AccountUtil.getCurrentUid()

    // LiveData Start
    private val resumeSignal = MutableLiveData(false)
    val resumeSignalData: LiveData<Boolean> = resumeSignal
    // LiveData End

    /**
     * 表态用户的 UID 列表，按序排列
     */
    private val reactionKeys = mutableListOf<String>()

    /**
     * 表态用户的 UID 到 UI item 的映射
     */
    private val uidToIndex = hashMapOf<String, Int>()

    private val remoteFetchCallback = object : UserCallback {
        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onSuccess(result: IMUser) {
            // Results whose uid has no known position are dropped, so unrequested lookups produce
            // no update.
            val index = uidToIndex[result.uid] ?: return
            // emit suspends, so it runs in viewModelScope; the flow has no replay, so an update
            // emitted while nothing collects is lost.
            viewModelScope.launch {
                updateFlow.emit(index to result)
            }
        }
    }

    private val updateFlow = MutableSharedFlow<Pair<Int, IMUser>>()
    val updates: SharedFlow<Pair<Int, IMUser>> = updateFlow.asSharedFlow()

    /**
     * Runs only if this ViewModel is registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onResume() {
        if (pendingResume) {
            resumeSignal.value = true
        }
    }

    companion object
}
