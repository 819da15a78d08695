package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat room's camera ability: whether the camera entry is shown, disabled or hidden, and the
 * conversation's extra text (a tip shown instead of opening the camera).
 */
interface ChatroomCameraAbility {
    val featureStatusFlow: StateFlow<FeatureStatus>

    var extraInfo: String?
}
