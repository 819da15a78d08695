/*
 * Tracks recall state per account for a chat screen. The first recall time is loaded from a Keva
 * repo keyed by the current uid and saved on a background coroutine, while later recalls update
 * only the message time. Separate calls toggle the in-flight and failure flags, so callers pair
 * onRecallStarted with onRecallFinished and showRecallFailure with resetRecallState.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.recallmessage

import androidx.lifecycle.viewModelScope
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.keva.Keva
import imstate.BrateRelState
import im.util.AccountUtil
import im.util.IMLog
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrateRelViewModel(
    private val uid: String = AccountUtil.getCurrentUid(),
    private val keva: Keva = Keva.getRepo("recall_msg_flow_repo"),
) : AssemViewModel<BrateRelState>() {

    companion object {
        // Three minutes, in milliseconds.
        private val windowMillis: Long =
            3.toDuration(DurationUnit.MINUTES).toLong(DurationUnit.MILLISECONDS)

        val recallWindowMillis: Long
            get() = windowMillis
    }

    /**
     * A stored value of 0L, the default when the uid has no entry, means no recall has been
     * recorded yet.
     */
    override fun defaultState(): BrateRelState {
        return BrateRelState(
            recallTime = keva.getLong(uid, 0L),
        )
    }

    fun recallMessage(y: Long) {
        // Only the first recall is stored. With recallTime 0 and y = 1000, both times become 1000
        // and 1000 is saved, but a later y = 2000 changes only messageTime.
        if (state.recallTime == 0L) {
            setState {
                IMLog.debug("BrateRelFeature", "recall message $y is successful")
                // isRecalling stays with onRecallStarted and onRecallFinished.
                copy(
                    recallTime = y,
                    messageTime = y
                )
            }
            // The Keva write runs on the IO dispatcher after the state update, and it is cancelled
            // with viewModelScope.
            viewModelScope.launch(Dispatchers.IO) {
                keva.storeLong(uid, y)
            }
        } else {
            setState {
                copy(
                    messageTime = y
                )
            }
        }
    }

    /** A recall request (for everyone) has been sent and its answer is awaited. */
    fun onRecallStarted() {
        setState { copy(isRecalling = true) }
    }

    /** The recall request has been answered (done or failed). */
    fun onRecallFinished() {
        setState { copy(isRecalling = false) }
    }

    fun showRecallFailure() {
        setState {
            copy(
                isFailed = true
            )
        }
    }

    fun resetRecallState() {
        setState {
            copy(
                isFailed = false
            )
        }
    }
}
