/*
 * Exposes the camera display status as a StateFlow that observers can read and collect.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera;

import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus;

import kotlinx.coroutines.flow.StateFlow;

public interface ChatRoomCameraStateHolder {
   StateFlow<FeatureStatus> getDisplayStatusFlow();
}
