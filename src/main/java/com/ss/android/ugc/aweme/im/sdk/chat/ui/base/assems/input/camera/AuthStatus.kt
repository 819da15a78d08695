package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import kotlinx.coroutines.flow.StateFlow

/** The chat room's camera ability: whether the camera entry is shown, disabled or hidden. */
interface AuthStatus {
    fun featureStatusFlow(): StateFlow<FeatureStatus>
}
