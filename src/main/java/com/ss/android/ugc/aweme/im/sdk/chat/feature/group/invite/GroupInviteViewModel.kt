/*
 * Loads the invite card details for a group and turns the result into view state. When the view
 * model is prepared, it sets the tracker's result code and launches a coroutine on the default
 * dispatcher. That coroutine sets a loading state, calls InviteCardApi on the IO dispatcher, and
 * replaces the loading state with Success or Fail. The tracker records the network start and end
 * times on both the normal path and the exception path. The join and close values are passed
 * unchanged into every state copy.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.invite

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.chat.repository.Logger2
import app.webview3.Fail
import app.webview3.Loading
import app.webview3.Success
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.ss.android.ugc.aweme.im.common.model.GroupInfo
import com.ss.android.ugc.aweme.im.common.model.InviteCardDetailInnerResponse
import im.invite.GroupInviteState
import im.invite.InviteCardTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.InviteCardApi

class GroupInviteViewModel : AssemViewModel<GroupInviteState>() {

    companion object

    private lateinit var tracker: Lazy<InviteCardTracker>
    /**
     * Reading the Lazy value creates the tracker on first use, and later calls return the same
     * instance.
     */
    fun getPerformanceTracker() = tracker.value

    private lateinit var logger : Logger2

    private var group : GroupInfo? = null

    private var groupId : String? = null



    override fun onPrepared() {
        super.onPrepared()
        getPerformanceTracker().setResultCode(true)
        viewModelScope.launch(Dispatchers.Default) {
            fetchModel()
        }
    }

    override fun defaultState(): GroupInviteState = GroupInviteState()

    private suspend fun fetchModel() {
        getPerformanceTracker().recordStageTime(InviteCardTracker.Stage.NETWORK_START,SystemClock.elapsedRealtime())
        logger.debug("fetch in ${Thread.currentThread().name}")
        setState {
            copy(group, Loading(), join, close)
        }
        withContext(Dispatchers.IO) {
            try {
                val res = InviteCardApi.fetchInviteCardDetail(groupId)
                getPerformanceTracker().recordStageTime(InviteCardTracker.Stage.NETWORK_END,SystemClock.elapsedRealtime())

                // A response counts as a success only when it is non-null and error_code is 0. A
                // null response or any other code leads to Fail, whose message is the response's
                // toString, or null when there is no response.
                if (res != null && res.error_code == 0) {
                    logger.debug("result returned in ${Thread.currentThread().name}")
                    setState {
                        logger.debug("set State in ${Thread.currentThread().name}")
                        copy(
                            // Fall back to the group already held by the view model
                            res.group ?: this@GroupInviteViewModel.group,
                            Success(res), join, close
                        )
                    }
                } else {
                    setState {
                        copy(group, Fail(Throwable(res?.toString())), join, close)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // NETWORK_END is recorded here as well, because an exception from
                // fetchInviteCardDetail skips the recording on the normal path.
                getPerformanceTracker().recordStageTime(InviteCardTracker.Stage.NETWORK_END,SystemClock.elapsedRealtime())
                setState {
                    copy(group, Fail(e), join, close)
                }
            }
        }
    }
}
