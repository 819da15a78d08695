/*
 * Holds the camera-effect button state, starting in the camera-showing state. On creation it
 * refreshes the trending-effects source and, only when the effect-camera switch is enabled,
 * fetches effects on the IO dispatcher. That fetch is tied to viewModelScope, so it is cancelled
 * when the model is cleared. Clearing also empties the repository.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.camera.cameraeffect.viewmodel

import androidx.lifecycle.viewModelScope
import com.bytedance.assem.arch.viewModel.AssemViewModel
import app.im.config.EffectCameraFlipHolder
import app.effectcamera.CameraEffectVMState
import app.effectcamera.EffectCameraBtnUiState
import trending.cache.IMEffectsRepository
import trending.cache.TrendingEffectsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CameraEffectViewModel(
    private val repository: TrendingEffectsSource = IMEffectsRepository.getInstance(),
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AssemViewModel<CameraEffectVMState>() {

    /**
     * With replay of one, a new collector immediately receives the most recent emitted event.
     */
    private var mutableEffectEvents = MutableSharedFlow<Any>(replay = 1)
    private val effectState: SharedFlow<Any> = mutableEffectEvents.asSharedFlow()

    override fun defaultState() = CameraEffectVMState(EffectCameraBtnUiState.ShowCamera(), null)

    init {
        // Called unconditionally, before the feature check decides whether to fetch.
        repository.refresh()

        if (EffectCameraFlipHolder.INSTANCE.isEnabled()) {
            viewModelScope.launch(ioDispatcher) {
                repository.fetchEffects()
            }
        }
    }

    override fun onCleared() {
        // Repository cleanup runs before the superclass teardown.
        repository.clear()
        super.onCleared()
    }

    companion object

}
