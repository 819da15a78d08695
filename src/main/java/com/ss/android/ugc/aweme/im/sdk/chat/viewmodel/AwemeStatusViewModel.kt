/*
 * Keeps a live status for each item id in a chat screen and tells listeners when any status
 * changes. getStatusFlow creates a StateFlow for an id on first request and starts collecting
 * cache states from AwemeFetchManager. If no cache flow exists yet, it first runs a batch fetch on
 * the IO dispatcher. Each cache state is mapped to an AwemeStatus and written to that id's flow,
 * then a tick goes out on the shared update signal. populateAwemeData separately records which
 * message ids and conversation ids refer to an item.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import chat.feedback.AwemeFetchManager
import chat.feedback.AwemeFetchManager.CacheState
import com.ss.android.ugc.aweme.im.common.model.ItemStatus
import im.util.IMLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AwemeStatusViewModel : ViewModel() {
    /**
     * Keyed by item id; an entry is created once, by getStatusFlow or updateStatus, and after that
     * only its value is replaced.
     */
    private val statusFlows = ConcurrentHashMap<String, MutableStateFlow<AwemeStatus>>()
    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends or fails, so a burst of
     * updates collapses into at least the latest tick; the emitted 0 carries no meaning.
     */
    private val updateSignal =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val updateSignalFlow = updateSignal.asSharedFlow()
    private val awemeIdsByConversation = ConcurrentHashMap<String, MutableSet<String>>()
    private val messageIdsByAwemeId = ConcurrentHashMap<String, MutableSet<Long>>()

    init {
        // Coroutine started on creation; its body does nothing.
        viewModelScope.launch(Dispatchers.Main) {
        }
    }

    companion object {
        fun ViewModelFactory(fragment: Fragment): AwemeStatusViewModel? {
            // Returns null when the fragment is detached, being removed or has no view, so callers
            // must handle a missing ViewModel.
            if (!fragment.isAdded || fragment.isRemoving || fragment.view == null) return null

            // Scoped to the fragment, so every caller passing the same fragment shares one
            // instance.
            val factory = ViewModelProvider(fragment)[AwemeStatusViewModel::class.java]
            return factory
        }

    }

    fun getUpdateFlow(): SharedFlow<Int> = updateSignalFlow

    fun populateAwemeData(awemeId: String, messageId: Long?, conversationId: String?) {
        IMLog.debug("AwemeStatusViewModel", "Populating aweme data for aweme: $awemeId, message: $messageId")

        if (messageId != null) {
            // Sets drop duplicates, so repeated calls with the same ids leave both maps unchanged.
            messageIdsByAwemeId.computeIfAbsent(awemeId) { mutableSetOf() } += messageId
        }
        if (conversationId != null) {
            awemeIdsByConversation.computeIfAbsent(conversationId) { mutableSetOf() } += awemeId
        }
    }

    fun getStatusFlow(awemeId: String): StateFlow<AwemeStatus> {
        IMLog.debug("AwemeStatusViewModel", "Getting flow state of aweme: $awemeId")
        // Collection starts only on the first request for an id; later calls reuse the existing
        // flow.
        if (!statusFlows.containsKey(awemeId)) {
            statusFlows[awemeId] = MutableStateFlow(AwemeStatus.Unknown)
            startCollecting(awemeId)
        }

        return statusFlows[awemeId] ?: MutableStateFlow(AwemeStatus.Unknown)
    }

    private fun startCollecting(awemeId: String) {
        val cacheFlow = AwemeFetchManager.getCacheFlow(awemeId)
        if (cacheFlow != null) {
            viewModelScope.launch {
                cacheFlow.collect { applyFetchResult(awemeId, it) }
            }
        }

        // After the fetch the cache flow is looked up again; if it is still absent, nothing is
        // collected and the status stays Unknown.
        if (cacheFlow == null) {
            viewModelScope.launch(Dispatchers.IO) {
                AwemeFetchManager.getBatchAwemeCacheItem(listOf(awemeId))

                AwemeFetchManager.getCacheFlow(awemeId)?.collect { applyFetchResult(awemeId, it) }
            }
        }
    }

    private fun applyFetchResult(awemeId: String, state: CacheState) {
        updateStatus(awemeId, state)
    }

    private fun updateStatus(awemeId: String, state: CacheState) {
        val flow = statusFlows.computeIfAbsent(awemeId) { MutableStateFlow(AwemeStatus.Unknown) }
        flow.value = resolveStatus(state, awemeId)
        // The signal is sent after the value is set, so a listener that reacts to it reads the new
        // status.
        updateSignal.tryEmit(0)
    }

    /**
     * For example, a status of 0 gives Normal, 3 gives Abnormal and null gives Unknown.
     */
    private fun mapStatus(itemStatus: ItemStatus, awemeId: String): AwemeStatus = when {
        itemStatus.status == null -> {
            AwemeStatus.Unknown
        }

        itemStatus.status.toString() == "0" -> {
            AwemeStatus.Normal(awemeId)
        }

        else -> {
            AwemeStatus.Abnormal(awemeId)
        }
    }

    private fun resolveStatus(state: CacheState, awemeId: String): AwemeStatus {
        return when (state) {
            CacheState.Loading -> AwemeStatus.Unknown
            // A failed fetch shows as Abnormal, while Loading stays Unknown.
            CacheState.Failed -> AwemeStatus.Abnormal(awemeId)
            is CacheState.Success -> mapStatus(state.data.itemStatus, awemeId)
        }
    }

    sealed interface AwemeStatus {
        object Unknown : AwemeStatus

        data class Normal(val awemeId: String) : AwemeStatus

        data class Abnormal(val awemeId: String) : AwemeStatus
    }
}
