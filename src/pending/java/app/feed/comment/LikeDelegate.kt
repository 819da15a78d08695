/*
 * Keeps a feed item's like state in step with like events, taps and server lists, all through the
 * AbsFeedViewModel set by bind, which must run first. handleLikeEvent finds the item by feed id
 * and updates its flows on the main thread. For real events it also updates the stored post.
 * onClickLikeIcon flips the flag and collects relation changes. updateLikeUsers fetches the liker
 * list off the main thread, and likeState lets only one fetch per feed id run at a time.
 */
package app.feed.comment

import android.graphics.PointF
import androidx.collection.LongSparseArray
import androidx.lifecycle.viewModelScope
import app.ext.longOrDefault
import app.ext.runOnMainThread
import app.feed.model.User2
import app.feed2.FeedItem
import app.feed2.NamedUid
import app.storage3.SnailLogger
import assem.vm.EventWrapper
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.feed.impl.ui.base.AbsFeedViewModel
import com.bytedance.snail.interact.api.InteractApi
import interact.LikeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LikeDelegate {
    private lateinit var vm: AbsFeedViewModel

    fun bind(vm: AbsFeedViewModel) {
        this.vm = vm
    }

    fun handleLikeEvent(event: LikeEvent) {
        val viewModel = vm
        (viewModel.findItem {
            it is FeedItem && it.itemId == event.feedId
        } as? FeedItem)?.let { item ->
            val like = event.likeStatus == 1
            runOnMainThread {
                // The current user goes by installTime and shows with the timezone as its name.
                // Removing before the optional add keeps at most one entry for that user.
                val uid = App.holder.instance.installTime
                // Events that are not real mark the item pinned, and real ones clear it.
                item.isPinned = !event.isReal
                item.likedFlow.postValue(like)
                item.likeUsersFlow.updateSelf {
                    removeAll { user -> user.uid == uid }
                    if (like) {
                        add(NamedUid(App.holder.instance.timezone, uid))
                    }
                }

            }
            // Only real events change the stored post. On like, a missing likeUsers list is
            // created, and on unlike a null list is left as it is.
            if (event.isReal) {
                viewModel.updatePostById(item.itemId.toString()) {
                    it.feed?.userLiked = if (like) 1 else 0
                    val ownerUid = App.holder.instance.installTime.toString()
                    if (like) {
                        val user = User2(
                            uid = ownerUid,
                            timezone = App.holder.instance.timezone,
                        )
                        val likeUsers = it.likeUsers
                        if (likeUsers == null) {
                            it.likeUsers = mutableListOf(user)
                        } else {
                            // Removing first keeps the owner in the list once, placed at the end.
                            likeUsers.removeAll { user -> user.uid == ownerUid }
                            likeUsers.add(user)
                        }
                    } else {
                        it.likeUsers?.removeAll { user ->
                            user.uid == ownerUid
                        }
                    }
                }
            }
        }
    }


    fun onClickLikeIcon(item: FeedItem): Job {
        return vm.viewModelScope.launch {
            // The flag is flipped before the request, so the flipped value is what gets sent.
            item.liked = !item.liked
            // the emitted changes only need to be consumed
            InteractApi.get().fetchRelationChanges(item.itemId, item.liked).collect { }
        }
    }

    fun setTouchPoint(x: Float, y: Float) {
        // Puts the touch point into showLikeAnimation on a copy of the current state.
        vm.setStateImpl { copy(showLikeAnimation = EventWrapper(PointF(x, y))) }
    }

    // feed ids whose like users are being fetched
    private val likeState = LongSparseArray<Boolean>()
    fun updateLikeUsers(feedId: Long) {
        SnailLogger.d(TAG) { "${vm}.updateLikeUsers() called with: feedId = $feedId" }
        CoroutineScope(Dispatchers.Default).launch {
            // If the id is not among vm.items, the coroutine ends before the id is ever marked in
            // flight.
            val post = vm.items?.firstOrNull {
                it is FeedItem && it.itemId == feedId
            } as? FeedItem ?: return@launch
            // Checking and marking happen in one lock, so two calls for the same id can't both go
            // on. A second call made while the first fetch runs sees true and returns.
            val inFlight = synchronized(likeState) {
                (likeState[feedId] == true).also { if (!it) likeState.put(feedId, true) }
            }
            if (inFlight) {
                SnailLogger.w(TAG) { "${vm}.updateLikeUsers($feedId): IN FLIGHT" }
                return@launch
            }
            // A null or failed result leaves likeUsersFlow unchanged. A null items list posts an
            // empty list, and a missing nickname becomes an empty name.
            InteractApi.get().fetchRelationInfo(feedId, 0)?.takeIf { it.isSuccess }?.let {
                SnailLogger.e(TAG) { "${vm}.updateLikeUsers(UPDATE): like.size = ${it.items?.size}" }
                runOnMainThread {
                    post.likeUsersFlow.postValue(
                        it.items?.map { item ->
                            NamedUid(
                                item.nickname ?: "",
                                item.uid?.toLongOrNull().longOrDefault(0L)
                            )
                        }?.toMutableList() ?: mutableListOf()
                    )
                }
            }
            // The mark is cleared whether or not the fetch succeeded, so a later call can fetch
            // again.
            synchronized(likeState) { likeState.put(feedId, false) }
        }
    }

    override fun toString(): String {
        return if (::vm.isInitialized) vm.toString() else super.toString()
    }

    companion object {
        private const val TAG = "MomentsVMLikeDelegate"
    }
}
