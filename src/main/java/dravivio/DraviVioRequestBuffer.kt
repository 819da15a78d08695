/*
 * Buffers pull requests per inbox so that several inboxes go out together in one combined pull.
 * addPullIntent drops debounced requests and stores the rest by inbox id. If nothing was waiting,
 * it suspends for the configured delay and then pulls. If buffering is enabled and every inbox id
 * has an entry, it pulls at once. Pulling passes the waiting requests to the PullRequestHandler.
 * Its callbacks delete finished inboxes, or clear the buffer on error.
 */
package dravivio

import android.util.SparseArray
import androidx.core.util.containsKey
import com.bytedance.im.core.internal.utils.ImLogger
import com.bytedance.im.core.internal.utils.InboxUtils
import debounce.PullDebounceUseCase
import debounce.PullDebouncer
import im.core.client.ImClientCore
import kotlinx.coroutines.delay
import receivebuffer.ReceiveBuffer

internal class DraviVioRequestBuffer (
    private val clientContext: ImClientCore,
    private val comboDraviVioUseCase: PullRequestHandler,
    private val getCurrentTime: () -> Long = {
        System.currentTimeMillis()
    },
    private val pullDebounceUseCase: PullDebouncer = PullDebounceUseCase(
        clientContext.services.preferences,
        clientContext.services.pullStates,
        {
            clientContext.services.preferences.initInbox(it)
        },
        clientContext.config.draviVioConfig.debounceConfig(),
        clientContext.logger,
        getCurrentTime
    ),
    private val getReceiveBuffer: (Int) -> ReceiveBuffer
) {
    private val pending=PullBufferState()

    private val clientSdk:ImLogger
        get() =clientContext.logger
    suspend fun addPullIntent(inboxId: Int, pullRequest: PullRequest) {
        clientSdk.info(TAG, "try adding intent for inbox $inboxId with ${pullRequest.pullReason}")
        // The debouncer gets the shared pending state, so its choice can depend on buffered
        // requests and the timestamps recorded here.
        if (pullDebounceUseCase.isDebounced(inboxId, pullRequest, pending)) {
            return
        }

        // Checked before adding, so only the first waiting intent starts the delayed pull.
        // Example: inbox 3 arrives while nothing waits and starts the delay. Inbox 5 arrives
        // during that delay, is only stored, and goes out in the same batch.
        if (allIntentsIdle()) {
            addIntentToBuffer(inboxId, pullRequest)
            pullWithDelay()
        } else {
            addIntentToBuffer(inboxId, pullRequest)
        }
    }

    private suspend fun addIntentToBuffer(inboxId: Int, pullRequest: PullRequest) {
        clientSdk.info(TAG, "add new intent to buffer, inbox $inboxId")
        // put replaces any earlier request for the same inbox, even one already in flight, so
        // duplicates collapse to the latest.
        pending.requests.put(inboxId, pullRequest)

        if (clientContext.config.draviVioConfig.bufferConfig().enabled()) {
            val threadIdsInDb = InboxUtils.getInboxIds(clientContext)
            // This compares counts only, and in-flight entries are counted too. Example: 4 inbox
            // ids and 4 buffered entries trigger an immediate pull.
            if (pending.requests.size() == threadIdsInDb.size) {
                // every inbox has a buffered intent, so pull right away
                pullPendingIntents()
            }
        }
    }

    fun clearAll() {
        pending.requests.clear()
        pending.lastPullTimestamps.clear()
        pending.lastPullSuccessTimestamps.clear()
    }

    fun recordRequestTime(inboxId: Int, success: Boolean) {
        if (success) {
            pending.lastPullSuccessTimestamps.put(inboxId, System.currentTimeMillis())
        }
    }

    fun hasPendingIntent(inboxId: Int): Boolean {
        return pending.requests.containsKey(inboxId)
    }

    fun hasPendingIntents(): Boolean {
        return pending.requests.size() > 0
    }

    private suspend fun pullWithDelay() {
        val delay = clientContext.config.draviVioConfig.bufferConfig().delay()
        clientSdk.info(TAG,"schedule an API request with delay: $delay")

        // The caller of addPullIntent stays suspended until the pull has been handed off.
        delay(delay)
        pullPendingIntents()
    }

    private suspend fun pullPendingIntents() {
        val intentsToPull = collectIntentsToPull()
        clientSdk.info(TAG, "--> actual pull with $intentsToPull")

        // This is empty when an immediate full-buffer pull already took every waiting intent
        // during the delay.
        if (intentsToPull.size() == 0) {
            clientSdk.info(TAG,"--> no request is required")
            return
        }
        // Timestamps are stored before the handler runs, so they mark the attempt, not its
        // outcome.
        recordPullTime(intentsToPull)

        comboDraviVioUseCase.handlePull(
            pullRequests = intentsToPull,
            receiveBuffer = getReceiveBuffer,
            onPullFinished = this::removeFromPending,
            onPullError = this::resetRequests
        )
    }

    // This drops every buffered request, including waiting ones that were not part of the failed
    // pull.
    fun resetRequests() {
        clientSdk.info(TAG, "reset pull intents")
        pending.requests.clear()
    }

    /**
     * Collects the intents still waiting (status 1), marks them as being pulled (status 2)
     * and attaches the current cursor of each inbox.
     */
    private fun collectIntentsToPull(): SparseArray<PullRequest> {
        val result = SparseArray<PullRequest>()
        val requests = pending.requests
        for (index in 0 until requests.size()) {
            val tid = requests.keyAt(index)
            val req = requests.get(tid)
            // Status 2 entries stay buffered until removeFromPending deletes them, so
            // allIntentsIdle treats them as idle.
            if (req.status == 1) {
                req.status = 2
                req.nextCursor = clientContext.services.preferences.getCursor(tid)
                result.put(tid, req)
            }
        }
        return result
    }

    // true when no buffered intent is still waiting (status 1)
    private fun allIntentsIdle(): Boolean {
        val requests = pending.requests
        for (index in 0 until requests.size()) {
            val tid = requests.keyAt(index)
            if (requests.get(tid).status == 1) {
                return false
            }
        }
        return true
    }

    // Deleting an inbox that is not present does nothing.
    private fun removeFromPending(inboxId: Int) {
        pending.requests.delete(inboxId)
    }

    private fun recordPullTime(intentsToPull: SparseArray<PullRequest>) {
        val time = System.currentTimeMillis()
        for (index in 0 until intentsToPull.size()) {
            val tid = intentsToPull.keyAt(index)
            pending.lastPullTimestamps.put(tid, time)
        }
    }

    companion object {
        private const val TAG = "DraviVioRequestBuffer"
    }
}
