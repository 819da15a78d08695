/*
 * Wires the chat input's camera and album buttons to ChatRoomCameraVM. The click handlers take the
 * conversation from the session state. They then show the blocked message; or, when the display
 * and feature statuses are both enabled, they report the click and open the camera recorder or
 * effect panel; otherwise they show the unavailable tip. The subscribe functions collect the view
 * model's feature status flow in the fragment's lifecycleScope and report each non-hidden status
 * as a shown entrance. Each of these functions returns early, doing nothing, when there is no
 * conversation.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import assem.vm.assemViewModels
import app.im.config.CameraTextStickerHolder
import app.im.media.IMMediaServiceProxy
import app.resources.ResourceIds4
import app.subscribe.VMScope
import chat.session.SessionState
import com.bytedance.assem.provider.getActivity
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.InputFieldVM
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import com.ss.android.ugc.aweme.utils.LifecycleBus
import com.ss.android.ugc.aweme.utils.StringUtils
import kotlinx.coroutines.launch
import panel.state.PanelType
import store.Assem
import store.AssemFragment
import ui.toast.ToastBuilder2

/**
 * The observer is added to this lifecycle as well as the bus so that it receives ON_DESTROY and
 * can remove itself from the bus.
 */
fun Lifecycle.`bindEditTextToLifecycle`(
    conversationId: String,
    editText: EditText
) {
    // Registered with the bus until the lifecycle is destroyed
    val editTextObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // Only destruction acts, unregistering this same observer; all other events are
                // ignored.
                Lifecycle.Event.ON_DESTROY -> LifecycleBus.unregister(this)
                else -> {}
            }
        }
    }
    LifecycleBus.register(editTextObserver)
    addObserver(editTextObserver)
}

/**
 * True only when the camera text sticker holder is enabled and the trimmed input text is not
 * blank.
 */
private fun `isTextAllowed`(currentText: String?): Boolean {
    return CameraTextStickerHolder.INSTANCE.isEnabled() && StringUtils.isNotBlank(currentText?.trim())
}

/**
 * A disabled display status is reported as a click first; a non-empty blocked message then takes
 * priority over the status checks below.
 */
fun Assem.`handleCameraClick`(view: View) {
    val sessionState by HierarchyDataLazy<SessionState?>(true, HierarchyDataRequests.create(this, SessionState::class.java, null))
    // Without a conversation the click does nothing, not even a toast.
    val conversation = sessionState?.sessionInfo ?: return

    val inputFieldVm by assemViewModels(InputFieldVM::class,
        VMScope.AssemVmPermissionScope,
        { "assem_${InputFieldVM::class.java.name}" },
        InputFieldOwnerSelector,
        null
    )
    // This lookup uses the ForAlbum panel selector, whereas handleAlbumClick uses
    // PanelStateOwnerSelector.
    val panelStateVm by assemViewModels(PanelStateViewModel::class,
        VMScope.AssemVmPermissionScope,
        { "assem_${PanelStateViewModel::class.java.name}" },
        PanelStateOwnerSelectorForAlbum,
        null
    )

    val cameraVm by assemViewModels(ChatRoomCameraVM::class,
        VMScope.AssemVmPermissionScope,
        { "assem_${ChatRoomCameraVM::class.java.name}" },
        CameraVmSelectorForFlow,
        null
    )
    val cameraStatus = cameraVm.state.displayStatus
    // cameraStatus is read once here; the branches below read cameraVm.state.displayStatus again.
    val blockedMsg = cameraVm.extraInfo

    if (cameraStatus == FeatureStatus.FEATURE_STATUS_DISABLED) {
        app.im.chat.ImCardCallback.Defaults.clickCameraEntrance(IMMediaServiceProxy.INSTANCE.cardCallback, conversation, cameraStatus, null, null, null, null, null, null, null, 508, null)
    }
    if (!blockedMsg.isNullOrEmpty()) {
        ui.toast.ToastBuilder2(view).setMessage(blockedMsg).show()
    } else if (cameraVm.state.displayStatus.isEnable &&
               cameraVm.featureStatus.isEnable) {
        val text = inputFieldVm.getText().value
        val isTextAllow = isTextAllowed(text)
        app.im.chat.ImCardCallback.Defaults.clickCameraEntrance(
            IMMediaServiceProxy.INSTANCE.cardCallback, conversation, cameraVm.state.displayStatus,
            null, null, null, null, isTextAllow, null, null, 444, null
        )
        // The click report and panel reset come before the activity lookup, so both still happen
        // when no activity is found and the recorder stays closed.
        panelStateVm.switchPanel(PanelType.DefaultPanel.INSTANCE)
        getActivity(this)?.let {
            IMMediaServiceProxy.INSTANCE.cameraRecordDelegate.openCameraRecord(
                it, conversation.conversationId, conversation.sessionType,
                conversation.imUser?.displayName, "chat", null, null,
                null, "chat_page_camera", null
            )
        }
    } else {
        ui.toast.ToastBuilder2(view).setMessageRes(ResourceIds4.cameraUnavailableTip).show()
    }
}

/**
 * Same checks as handleCameraClick, but on the enabled path the report, effect panel and panel
 * reset all sit inside the activity lookup, so with no activity nothing happens.
 */
fun Assem.`handleAlbumClick`(view: View) {
    val sessionState by HierarchyDataLazy<SessionState?>(true, HierarchyDataRequests.create(this, SessionState::class.java, null))
    val conversation = sessionState?.sessionInfo ?: return

    val panelStateVm by assemViewModels(PanelStateViewModel::class,
        VMScope.AssemVmPermissionScope,
        { "assem_${PanelStateViewModel::class.java.name}" },
        PanelStateOwnerSelector,
        null
    )

    val cameraVm by assemViewModels(ChatRoomCameraVM::class,
        VMScope.AssemVmPermissionScope,
        { "assem_${ChatRoomCameraVM::class.java.name}" },
        CameraVmSelectorForAlbumBtn,
        null
    )
    val blockedMsg = cameraVm.extraInfo
    // Reported regardless of the branch below; the enabled path makes an identical call of its
    // own.
    if (cameraVm.state.displayStatus == FeatureStatus.FEATURE_STATUS_DISABLED) {
        app.im.chat.ImCardCallback.Defaults.clickAlbumEntrance(IMMediaServiceProxy.INSTANCE.cardCallback, conversation, cameraVm.state.displayStatus, null, 4, null)
    }
    if (!blockedMsg.isNullOrEmpty()) {
        ui.toast.ToastBuilder2(view).setMessage(blockedMsg).show()
    } else if (cameraVm.state.displayStatus.isEnable &&
               cameraVm.featureStatus.isEnable) {
        getActivity(this)?.let {
            app.im.chat.ImCardCallback.Defaults.clickAlbumEntrance(IMMediaServiceProxy.INSTANCE.cardCallback, conversation, cameraVm.state.displayStatus, null, 4, null)
            IMMediaServiceProxy.INSTANCE.cameraRecordDelegate.openEffectPanel(
                it, conversation.conversationId, conversation.sessionType,
                null
            )
            // Unlike the camera path, the panel switches after the effect panel opens.
            panelStateVm.switchPanel(PanelType.DefaultPanel.INSTANCE)
        }
    } else {
        ui.toast.ToastBuilder2(view).setMessageRes(ResourceIds4.cameraUnavailableTip).show()
    }
}

fun AssemFragment.`subscribeToTrackAlbumBtn`() {
    val sessionState by HierarchyDataLazy<SessionState?>(true, HierarchyDataRequests.create(this, SessionState::class.java, null))
    val conversation = sessionState?.sessionInfo ?: return
    val cameraVm by assemViewModels(ChatRoomCameraVM::class,
        VMScope.AssemVmPermissionScope,
        { "assem_${ChatRoomCameraVM::class.java.name}" },
        CameraVmSelectorForAlbum,
        null
    )
    // Each call launches a new collector, so calling twice reports each shown status twice;
    // collection ends when lifecycleScope is cancelled.
    lifecycleScope.launch {
        cameraVm.featureStatusFlow.collect(StatusFlowCollector(conversation))
    }
}

/**
 * Camera counterpart of subscribeToTrackAlbumBtn, feeding the same flow to
 * CameraStatusFlowCollector.
 */
fun AssemFragment.`subscribeToTrackCameraBtn`() {
    val sessionState by HierarchyDataLazy<SessionState?>(true, HierarchyDataRequests.create(this, SessionState::class.java, null))
    val conversation = sessionState?.sessionInfo ?: return
    val cameraVm by assemViewModels(ChatRoomCameraVM::class,
        VMScope.AssemVmPermissionScope,
        { "assem_${ChatRoomCameraVM::class.java.name}" },
        CameraVmSelectorForCamera,
        null
    )
    lifecycleScope.launch {
        cameraVm.featureStatusFlow.collect(CameraStatusFlowCollector(conversation))
    }
}
