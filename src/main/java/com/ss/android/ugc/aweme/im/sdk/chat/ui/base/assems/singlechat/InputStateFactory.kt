/*
 * Builds the input area's starting state flow, seeded with the secondary badge, and serves as a
 * lazy() initializer for the view model.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.CameraStyles
import inputpanel.InputState
import kotlinx.coroutines.flow.MutableStateFlow

internal object InputStateFactory : () -> MutableStateFlow<InputState> {
    override fun invoke(): MutableStateFlow<InputState> {
        return MutableStateFlow(
            InputState(
                CameraStyles.INSTANCE.secondaryBadge,
            )
        )
    }
}
