/*
 * Drives the single chat input bar from two sources: the text field's state and the camera feature
 * status. Typed text is reduced to an empty-or-not flag, which is combined with the camera status
 * to rewrite the send button, camera button and input area states that the UI observes. The
 * subscriptions start in onPrepared and run in viewModelScope until it is cancelled, and sending
 * is handed straight to the message sender.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat

import androidx.lifecycle.viewModelScope
import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus.FEATURE_STATUS_DISABLED
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus.FEATURE_STATUS_HIDE
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.ChatroomCameraAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera.CameraStyles
import app.im.config.CameraTextStickerHolder
import inputarea.InputBtnUiState
import inputfield.InputFieldView
import inputpanel.InputState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sendbutton.SendButtonState
import sendmsg.MessageSender
import experiment.MvpStrategyConfig

internal class SingleChatInputViewModel(
    private val inputFieldAbility: InputFieldView,
    private val chatroomCameraAbility: ChatroomCameraAbility,
    private val sendMessageAbility: MessageSender,
) : AssemViewModel<AssemFragmentState>() {
    // 文本是否为空的StateFlow，用于控制发送按钮及相机、相册按钮状态
    private val textEmptyState =
        MutableStateFlow(inputFieldAbility.observeState().value.currentText.isNullOrBlank())

    // 支持控制SendButton显示状态
    private val sendButtonState =
        MutableStateFlow<SendButtonState>(
            SendButtonState(
                inputFieldAbility.observeState().value.currentText.isNullOrBlank().not(),
                !MvpStrategyConfig.INSTANCE.isStrategyOne || chatroomCameraAbility.featureStatusFlow.value == FEATURE_STATUS_HIDE
            )
        )
    /**
     * The initial values are computed once from snapshots taken at construction, and they are
     * replaced when the combine in subscribeForSendBtnState first emits.
     */
    val sendButtonFlow: StateFlow<SendButtonState> = sendButtonState.asStateFlow()

    // 相机、相册按钮的状态
    private val cameraState by lazy(CameraStateFactory)
    /**
     * Exposes the same flow object as cameraState under a read-only type; whichever of the two is
     * accessed first builds it through CameraStateFactory.
     */
    val cameraStateFlow: StateFlow<InputBtnUiState> by lazy { cameraState }

    // 输入区域的UI状态
    private val inputState by lazy(InputStateFactory)
    val inputStateFlow: StateFlow<InputState> by lazy { inputState }

    /**
     * Returns a new SingleChatInputViewModelFactory instance as the initial state.
     */
    override fun defaultState(): AssemFragmentState = SingleChatInputViewModelFactory()

    override fun onPrepared() {
        super.onPrepared()
        // 文本为空
        viewModelScope.launch { subscribeForTextEmptyState() }

        // 发送按钮的事件订阅
        viewModelScope.launch { subscribeForSendBtnState() }

        // 相机、相册按钮事件订阅
        if (MvpStrategyConfig.INSTANCE.isStrategyOne) {
            // Without strategy one, the camera and input states are never updated and keep the
            // values their factories built.
            viewModelScope.launch { subscribeForCameraAlbumBtnState() }
        }
    }

    /**
     * The lambda reruns with the latest pair whenever either source changes, and its updates are
     * the real output. The bare collect() only keeps the combine running, and it does not return
     * until the scope is cancelled.
     */
    private suspend fun subscribeForCameraAlbumBtnState() {
        chatroomCameraAbility
            .featureStatusFlow
            .combine(textEmptyState) { authStatus, textEmpty ->
                when (authStatus) {
                    // A hidden camera unmutes the input and hides the button; its alpha resolves
                    // to 1, and its icon and background keep their last values.
                    FEATURE_STATUS_HIDE -> {
                        inputState.update { it.copy(isMuted = false) }
                        cameraState.update {
                            it.copy(it.icon, it.size, it.enabled, it.scale, featureAlphaFor(authStatus), it.padding, false, it.tuxShape)
                        }
                    }

                    else -> {
                        // The camera is enabled unless the status is DISABLED.
                        inputState.update {
                            it.copy(
                                isCameraEnabled = authStatus != FEATURE_STATUS_DISABLED,
                                isTextEmpty = textEmpty,
                            )
                        }
                        // For example, with the sticker holder enabled, text "hi" and status
                        // DISABLED, the button gets the accent badge, the secondary background and
                        // alpha 0.34, and keeps its current visibility. With empty text it uses
                        // the default badge and background.
                        cameraState.update {
                            it.copy(
                                if (CameraTextStickerHolder.INSTANCE.isEnabled && textEmpty.not()) CameraStyles.INSTANCE.accentBadge else CameraStyles.INSTANCE.defaultBadge,
                                it.size, it.enabled, it.scale, featureAlphaFor(authStatus), it.padding, it.isVisible,
                                if (CameraTextStickerHolder.INSTANCE.isEnabled && textEmpty.not()) CameraStyles.INSTANCE.secondaryBackground else CameraStyles.INSTANCE.defaultBackground,
                            )
                        }
                    }
                }
            }.collect()
    }

    /**
     * Only DISABLED dims to 0.34; every other status, HIDE included, gives full opacity.
     */
    private fun featureAlphaFor(status: FeatureStatus) = if (status == FEATURE_STATUS_DISABLED) 0.34f else 1f

    private suspend fun subscribeForSendBtnState() {
        // Reruns when either flag changes and writes the current empty-text flag, and whether the
        // camera is hidden, into the send button state.
        textEmptyState.combine(chatroomCameraAbility.featureStatusFlow) { textEmpty, cameraAuth ->
            sendButtonState.update {
                it.copy(
                    textEmpty,
                    cameraAuth == FEATURE_STATUS_HIDE
                )
            }
        }.collect()
    }

    private suspend fun subscribeForTextEmptyState() {
        // Null, empty and whitespace-only text all map to true. Because StateFlow skips equal
        // values, typing that does not flip the flag triggers no downstream combines.
        inputFieldAbility.observeState().collect { textState ->
            textEmptyState.value = textState.currentText.isNullOrBlank()
        }
    }

    fun onSendClicked() {
        // Delegates to the message sender without checking the text first.
        sendMessageAbility.send()
    }
}
