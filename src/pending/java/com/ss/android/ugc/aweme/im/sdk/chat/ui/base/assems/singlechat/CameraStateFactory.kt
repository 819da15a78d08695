package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.CameraButtonStyles
import inputarea.InputBtnUiState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts with the default icon and background; every other field keeps its InputBtnUiState default
 * until the subscription updates it.
 */
internal object CameraStateFactory : () -> MutableStateFlow<InputBtnUiState> {
    override fun invoke(): MutableStateFlow<InputBtnUiState> {
        return MutableStateFlow(
            InputBtnUiState(
                icon = CameraButtonStyles.icon(),
                background = CameraButtonStyles.background()
            )
        )
    }
}
