/*
 * Reports the camera entrance as shown, for the conversation given at construction, on each
 * emitted feature status except FEATURE_STATUS_HIDE, which causes no call;
 * subscribeToTrackCameraBtn collects into it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import app.im.media.IMMediaServiceProxy
import app.im.session.ImConversation
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import kotlinx.coroutines.flow.FlowCollector

class CameraStatusFlowCollector(private val conversation: ImConversation): FlowCollector<FeatureStatus> {
    override suspend fun emit(value: FeatureStatus) {
        if (value != FeatureStatus.FEATURE_STATUS_HIDE) {
            app.im.chat.ImCardCallback.Defaults.showCameraEntrance(IMMediaServiceProxy.INSTANCE.cardCallback, conversation, value, null, null, null, 28, null)
        }
    }
}
