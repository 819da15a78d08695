/*
 * Builds a fresh camera button state flow on each call; as a function object it can be handed
 * straight to lazy(), so the view model creates the flow only on first access.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.CameraStyles
import inputarea.InputBtnUiState
import kotlinx.coroutines.flow.MutableStateFlow

internal object CameraStateFactory : () -> MutableStateFlow<InputBtnUiState> {
    override fun invoke(): MutableStateFlow<InputBtnUiState> {
        return MutableStateFlow(
            // Mask 126: size, enabled, scale, alpha, padding and visible take their defaults.
            InputBtnUiState(
                CameraStyles.INSTANCE.defaultBadge, 0, false, 0f, 0f, null, false,
                CameraStyles.INSTANCE.defaultBackground, 126, null
            )
        )
    }
}
