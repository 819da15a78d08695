package state

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import relation.RelationChangeEvent
import relation.RelationStateEvent

/**
 * The relation events of the app (InteractApi's flows): changes of the relation with a user (follow,
 * friend, block...) and relation states that a sync settled (an ignored request or suggestion). Events
 * reach the collectors that are there when they are posted.
 */
object InteractStates {
    private val relationChanges = MutableSharedFlow<RelationChangeEvent>(extraBufferCapacity = 64)
    private val relationStates = MutableSharedFlow<RelationStateEvent>(extraBufferCapacity = 64)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Volatile
    var isStarted: Boolean = false
        private set

    /** The app's business prepare step: relation events flow from now on. */
    fun start() {
        isStarted = true
    }

    fun observeFollowState(): SharedFlow<RelationChangeEvent> = relationChanges.asSharedFlow()

    fun observeUserStatus(): SharedFlow<RelationChangeEvent> = relationChanges.asSharedFlow()

    fun observeRelationState(): SharedFlow<RelationStateEvent> = relationStates.asSharedFlow()

    /** A relation change: told now (sync), else from the main thread. */
    fun post(event: RelationChangeEvent, sync: Boolean = false) {
        if (sync || Looper.myLooper() == Looper.getMainLooper()) {
            relationChanges.tryEmit(event)
        } else {
            mainHandler.post { relationChanges.tryEmit(event) }
        }
    }

    /** An ignored friend request or suggestion. */
    fun postIgnore(event: RelationStateEvent) {
        relationStates.tryEmit(event)
    }

    /** A relation change that the user made elsewhere in the app (remarkName: not used). */
    fun onOperateRelation(event: RelationChangeEvent, remarkName: Boolean) {
        post(event, true)
    }
}
