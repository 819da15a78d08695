/*
 * Returns the camera state unchanged; handleCameraClick passes it when looking up
 * ChatRoomCameraVM.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera


object CameraVmSelectorForFlow : (ChatRoomCameraState) -> ChatRoomCameraState {
    override fun invoke(state: ChatRoomCameraState): ChatRoomCameraState = state
}
