package app.effectcamera

/** What the chat input's camera button shows. */
sealed class EffectCameraBtnUiState {
    /** The plain camera icon (no trending effect on it). */
    class ShowCamera : EffectCameraBtnUiState()
}
