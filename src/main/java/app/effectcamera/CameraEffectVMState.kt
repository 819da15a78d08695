package app.effectcamera

import app.subscribe.AssemFragmentState

/** The camera-effect view model's state: the camera button's look, and a second value no caller reads (null at start). */
data class CameraEffectVMState(
    val btnUiState: EffectCameraBtnUiState,
    val extra: Any?,
) : AssemFragmentState
