/*
 * Exposes a status fetch as an RxJava Single. Each subscription runs the request on Dispatchers.IO
 * and always completes with a list, empty on failure, so subscribers never get onError.
 */
package chat.socialpublish.repo

import android.os.Looper
import dm.story.SocPubStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util4.AppLogger
import story.api.StoryApi
import io.reactivex.Single
import io.reactivex.SingleEmitter

class SocialPublishStatusRepositoryImpl : StatusRepository {

    companion object {}

    override fun requestStatuses(userIDs: List<String>): Single<List<SocPubStatus>> {
        // Single.create is lazy, so every subscription starts a new request.
        return Single.create { emitter -> requestInIOThread(emitter, userIDs) }
    }

    private fun requestInIOThread(emitter: SingleEmitter<List<SocPubStatus>>, requestedUserIds: List<String>) {
        // Calling on the main thread is only logged, since the request itself moves to IO.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            AppLogger.info("DMNowStatusRepositoryImpl", "send request in main thread")
        }
        // A fresh scope per call means disposing the Single does not cancel the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            val response = runCatching {
                // The IDs are sent as one bracketed string, for example ["a","b"] becomes "[a,b]"
                // with no quotes.
                StoryApi.holder.getApi().fetchUserRelatedInfo(
                    "[" + requestedUserIds.joinToString(",") + "]",
                    false,
                    true,
                    ""
                )
            }.getOrNull()
            // Skips emitting once the subscriber has disposed.
            if (emitter.isDisposed) return@launch
            if (response != null) {
                // A response without statusList also yields an empty list.
                emitter.onSuccess(response.statusList ?: emptyList())
            } else {
                emitter.onSuccess(emptyList())  // 不把异常抛给外面，内部消化
            }
        }
    }
}
