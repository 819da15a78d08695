/*
 * Loads the risky-keyword list once, when the view model is created, and publishes it through a
 * state flow that starts at Idle. The fetch runs inside viewModelScope on the injected dispatcher,
 * which is IO by default, so it is cancelled when the view model is cleared. The keyword service
 * is looked up from the service locator only when it is first used.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ss.android.ugc.aweme.im.chatlist.api.service.IDMRiskyKeywordsService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import im.util.IMLog
import service.locator.ServiceLocator

open class DmRiskyKeywordsViewModel(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    sealed class ViewState {
        object Idle : ViewState()

        class Loaded(val keywords: List<String>) : ViewState()
    }

    private var keywordsLoaded = false
    private val stateFlow = MutableStateFlow<ViewState>(ViewState.Idle)
    val state: StateFlow<ViewState> = stateFlow

    private val serviceLazy = lazy { ServiceLocator.instance().get(IDMRiskyKeywordsService::class.java) }
    private val service: IDMRiskyKeywordsService get() = serviceLazy.value

    init {
        getKeywords()
    }

    private fun getKeywords() {
        viewModelScope.launch(dispatcher) {
            // A thrown exception is logged and becomes a null response, so the state stays Idle
            // and no error state is emitted.
            val response = try {
                service.getKeywords()
            } catch (e: Exception) {
                IMLog.errorThrowable(TAG, e)
                null
            }

            // Only a non-null response moves the state to Loaded, and an empty list still counts
            // as loaded.
            if (response != null) {
                keywordsLoaded = true
                stateFlow.value = ViewState.Loaded(response)
            }
        }
    }

    companion object {
        private const val TAG = "DmFilterAddKeywordsBottomSheetViewModel"
    }
}
