package dravivio

import android.util.SparseArray
import receivebuffer.ReceiveBuffer

/**
 * Suspending handler for a batch of pull requests keyed by request id (inbox): each page goes to
 * the inbox's receive buffer, an inbox whose pull ended is reported, and the batch's end.
 */
interface PullRequestHandler {
    suspend fun handlePull(
        pullRequests: SparseArray<PullRequest>,
        receiveBuffer: (Int) -> ReceiveBuffer,
        onPullFinished: (Int) -> Unit,
        onPullError: () -> Unit,
    )
}
