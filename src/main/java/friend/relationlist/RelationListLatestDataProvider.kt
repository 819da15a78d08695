/*
 * Keeps, for each logged-in user, the latest relation-list snapshot and suggestion snapshot in two
 * replay-1 shared flows, and patches them as relation events arrive. Construction starts two
 * collectors on the main dispatcher. Status changes rewrite the user's relation type in both
 * lists. Ignore callbacks remove one user by id. Event-driven updates only modify a snapshot that
 * callers have already pushed through emitRelation or emitSuggest, so nothing is emitted until the
 * list has been seeded.
 */
package friend.relationlist

import app.ext.isNotFalse
import app.flow2.FlowSource
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.interact.api.InteractApi
import relation.RelationChangeEvent
import relationmodel.SyncCallback
import relation.RelationStateEvent
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.util4.AppLogger
import relationstate.RelationSnapshot
import relationstate.RemoveAction
import relationstate.SuggestSnapshot
import relationstate.UpdateReason
import relationupdate.removeItemById
import relationupdate.updateItems

class RelationListLatestDataProvider : FlowSource<RelationSnapshot?> {
    /**
     * Replay of 1 keeps only the newest suggestion snapshot; currentSuggest reads that cache and
     * is null until the first emit.
     */
    private val suggestFlow: MutableSharedFlow<SuggestSnapshot> by lazy {
        MutableSharedFlow(1)
    }
    val suggestStateFlow: SharedFlow<SuggestSnapshot> by lazy {
        suggestFlow.asSharedFlow()
    }
    val currentSuggest: SuggestSnapshot? get() = suggestFlow.replayCache.getOrNull(0)
    private val relationFlow: MutableSharedFlow<RelationSnapshot> by lazy {
        MutableSharedFlow(1)
    }
    private val relationStateFlow: SharedFlow<RelationSnapshot> by lazy {
        relationFlow.asSharedFlow()
    }
    override fun getFlow(): SharedFlow<RelationSnapshot?> = relationStateFlow
    /**
     * Returns null before any emitRelation call, which makes updateRelationData and removal return
     * early.
     */
    override fun getValue(): RelationSnapshot? = relationFlow.replayCache.getOrNull(0)

    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLogger.errorWithCause("RelationListLatestDataProvider", "exception", exception)
            }
        }
    }
    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other, and the handler
     * logs any uncaught exception.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)
    }

    companion object {
        // One provider per logged-in user id.
        val instances = ConcurrentHashMap<String, RelationListLatestDataProvider>()

        /**
         * The key is the user id read at call time, so switching accounts yields a separate
         * provider; earlier providers stay in the map with their collectors running.
         */
        fun getInstance(): RelationListLatestDataProvider {
            val curUserId = AccountApi.ACCOUNT_API.api.curUserId
            var provider = instances[curUserId]
            if (provider == null) {
                provider = RelationListLatestDataProvider()
                instances.put(curUserId, provider)
            }
            return provider
        }
    }

    /**
     * Both collectors start as soon as the object is built, so events are observed from
     * construction onward.
     */
    init {
        observeRelationChange()
        observeIgnoreEvent()
    }

    private fun observeIgnoreEvent() {
        scope.launch {
            InteractApi.get().observeRelationStates().collect { state ->
                updateDataForRemoveAction(state.targetId, state.toRemoveAction())
            }
        }
    }

    private fun observeRelationChange() {
        scope.launch {
            // The relation list is updated before the suggestion list, and both are handled one
            // after the other within the same collector.
            InteractApi.get().observeUserStatus().collect { change ->
                updateRelationData(change)
                updateSuggestData(change)
            }
        }
    }

    /**
     * Callbacks other than the two ignore kinds map to null, which updateDataForRemoveAction
     * ignores.
     */
    private fun RelationStateEvent.toRemoveAction(): RemoveAction? {
        return when (callback) {
            SyncCallback.IGNORE_SUGGEST -> RemoveAction.REMOVE_SUGGEST
            SyncCallback.IGNORE_FRIEND_REQUEST -> RemoveAction.REMOVE_FRIEND_REQUEST
            else -> null
        }
    }

    private suspend fun updateSuggestData(event: RelationChangeEvent) {
        // With no suggestion snapshot yet, the event is dropped rather than buffered.
        val snapshot = currentSuggest ?: return
        val newData = snapshot.data.apply {
            items = updateItems(
                origin = items,
                event = event
            ) { item, relationType ->
                // Returning null drops the item from the updated list.
                if (event.oldRelationType == 5 && (event.newRelationType == null || event.newRelationType != 5) && event.isFollowing.isNotFalse()) {
                    // Returning null drops the item when the event's old and new relation types
                    // and isFollowing match this condition; any other item keeps its place with
                    // the new relationType.
                    return@updateItems null
                }
                // The user is copied before relationType is set, so the old item's user object
                // keeps its previous value.
                item.copy(user = item.user.copy().apply {
                    this.relationType = relationType
                })
            }
        }
        emitSuggest(snapshot.copy(data = newData, reason = UpdateReason.USER_RELATION_CHANGE))
    }


    private suspend fun updateRelationData(event: RelationChangeEvent) {
        val snapshot = value ?: return
        // apply assigns the new items onto the existing data object, and the copied snapshot below
        // shares that same object.
        val newData = snapshot.data.apply {
            items = updateItems(
                origin = items,
                event = event
            ) { item, relationType ->
                item.copy(user = item.user.copy().apply {
                    this.relationType = relationType
                })
            }
        }
        emitRelation(snapshot.copy(data = newData, reason = UpdateReason.USER_RELATION_CHANGE))
    }


    /**
     * Public so callers can seed or replace the snapshot that later events patch; with replay 1 a
     * late subscriber still gets this value.
     */
    suspend fun emitSuggest(suggest: SuggestSnapshot) {
        suggestFlow.emit(suggest)
    }

    suspend fun emitRelation(relation: RelationSnapshot) {
        relationFlow.emit(relation)
    }

    private suspend fun updateDataForRemoveAction(
        targetUserId: String?,
        removeAction: RemoveAction?
    ) {
        // A missing target id or an unmapped callback is ignored.
        if (targetUserId == null || removeAction == null) return
        // REMOVE_SUGGEST removes the target from the relation snapshot, and REMOVE_FRIEND_REQUEST
        // removes it from the suggestion snapshot.
        if (removeAction == RemoveAction.REMOVE_SUGGEST) {
            val latestRelation = removeRelationItem(value, targetUserId) ?: return
            emitRelation(latestRelation)
        } else if (removeAction == RemoveAction.REMOVE_FRIEND_REQUEST) {
            val latestSuggest = removeSuggestItem(currentSuggest, targetUserId) ?: return
            emitSuggest(latestSuggest)
        }
    }

    private fun removeSuggestItem(
        snapshot: SuggestSnapshot?,
        targetUserId: String
    ): SuggestSnapshot? {
        // A null snapshot yields null, so the caller emits nothing.
        val sSnapshot = snapshot ?: return null
        val data = sSnapshot.data
        // removeItemById receives a mutable copy of the list, and its result is written back onto
        // the shared data object.
        data.items = removeItemById(
            data.items?.toMutableList(),
            targetUserId
        )
        return sSnapshot.copy(reason = UpdateReason.USER_MANUAL_REMOVE, data = data)
    }

    private fun removeRelationItem(
        snapshot: RelationSnapshot?,
        targetUserId: String
    ): RelationSnapshot? {
        // Same steps as removeSuggestItem, applied to the relation snapshot, with reason
        // USER_MANUAL_REMOVE.
        val rSnapshot = snapshot ?: return null
        val data = rSnapshot.data
        data.items = removeItemById(
            data.items?.toMutableList(),
            targetUserId
        )
        return rSnapshot.copy(reason = UpdateReason.USER_MANUAL_REMOVE, data = data)
    }
}
