package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.bytedance.assem.provider.findFragmentActivity
import com.bytedance.tux.icon.TuxIconView
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.dynamicbtn.ToggleSendButtonViewModel
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel

import assemdata.AssemViewModels
import assemdata.SharedDataLazy
import assemdata.SharedDataProviders
import app.subscribe.VMScope
import debounce.DebounceUtils
import dimens.dpF
import dynamicbtn.DynamicBtnAnimator
import inputbar.DynamicInputBtnStatusData
import imres.R
import app.im.chat.ImCardCallback
import inputstyle.ChatroomInputUseStyle2
import panel.state.PanelType
import provider.ProviderResponseContent
import chat.session.SessionState
import slotassem.ChatroomFragmentBase
import themecolor.ColorResolver
import toast.HubToast
import app.drawable.BadgeBuilder

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

class ChatroomAlbumBtnSlotAssem : ChatroomFragmentBase() {

    /** 相册按钮对象*/
    private var albumBtn : TuxIconView?= null
    override fun createView(): View {
        return TuxIconView(requireNotNull(context)).apply {
            layoutParams = FrameLayout.LayoutParams(
                36.dpF().roundToInt(),
                36.dpF().roundToInt(),
                Gravity.CENTER,
            )
            // The 36dp square gets 5dp padding under style 2 and 6dp otherwise.
            val padding = (if (ChatroomInputUseStyle2.isEnabled()) 5 else 6).dpF().roundToInt()
            setPadding(padding, padding, padding, padding)
            setTuxIcon(BadgeBuilder().apply {
                iconRes(R.drawable.input_album)
                tintColor(ColorResolver.resolve(R.color.white))
            })
        }
    }

    override fun onAttachView(view: View) {
        super.onAttachView(view)
        // The view comes from createView, so the cast holds; if it failed, every albumBtn call
        // below would do nothing.
        albumBtn = view as? TuxIconView

        albumBtn?.setOnClickListener {
            onAlbumClick(view, it)
        }
        albumBtn?.setIconRes(R.drawable.input_album)
        albumBtn?.setTintColorRes(R.color.white)

        selectSubscribe(cameraState, ChatRoomCameraState::displayStatus) { displayStatus -> applyDisplayStatus(displayStatus) }
        subscribeAsDynamicInputBtn(view)
    }

    private fun onAlbumClick(view: View, it: View?){
        if (DebounceUtils.isFastClick(it)){
            return
        }

        val tip = cameraState.toastTip()
        // Disabled clicks are logged before the toast checks, because either toast below returns
        // early and the click log further down would never run.
        if (cameraState.currentState().displayStatus == FeatureStatus.FEATURE_STATUS_DISABLED) {
            ImCardCallback.logger().clickCameraEntranceAt(sessionState.conversation(), cameraState.currentState().displayStatus)
        }
        // A non-empty camera tip takes precedence over the comment toast and stops the click here.
        if (!tip.isNullOrEmpty()) {
            HubToast(view)
                .text(tip)
                .show()
            return
        }

        // The comment toast shows if either the camera display status or the comment status is not
        // enabled.
        val cmtDisable = !cameraState.currentState().displayStatus.isEnable() || !cameraState.commentStatus().isEnable()
        if (cmtDisable){
            HubToast(view)
                .textRes(R.string.im_this_video_cannot_be_commented_on)
                .show()
            return
        }

        // With no host activity the click is dropped silently, after any toast has been handled.
        val activity = findFragmentActivity(this) ?: return

        val conversation = sessionState.conversation()

        ImCardCallback.logger().clickCameraEntranceAt(conversation, cameraState.currentState().displayStatus)

        ImCardCallback.albumLauncher().openAlbum(activity, conversation.conversationId(), conversation.conversationType(), ProviderResponseContent.convert(conversation.sourceType()))
        // After the album opens, the input panel returns to the default panel.
        panelState.switchPanel(PanelType.DefaultPanel.INSTANCE)
    }

    private fun applyDisplayStatus(displayStatus: FeatureStatus){
        // The entrance is logged again on every non-hidden status emission, including DISABLED.
        if (displayStatus != FeatureStatus.FEATURE_STATUS_HIDE) {
            ImCardCallback.logger().showCameraEntrance(sessionState.conversation(),  cameraState.currentState().displayStatus)
        }
        when(displayStatus){
            FeatureStatus.FEATURE_STATUS_UNKNOWN, FeatureStatus.FEATURE_STATUS_SHOW -> { // 原状显示
                albumBtn?.visibility = View.VISIBLE
                albumBtn?.alpha = 1f
            }

            FeatureStatus.FEATURE_STATUS_DISABLED -> {  // 禁用（灰色）
                albumBtn?.visibility = View.VISIBLE
                albumBtn?.alpha = 0.34f
            }

            FeatureStatus.FEATURE_STATUS_HIDE -> {  // 隐藏
                albumBtn?.animate()?.setDuration(0)?.start()
                albumBtn?.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * 订阅动态按钮，如果不是动态按钮，不做处理
     */
    private fun subscribeAsDynamicInputBtn(view: View){
        // Only runs when the optional dynamic-button data is present and enabled; otherwise the
        // button keeps its static look.
        val status =  inputBtnStatus ?: return
        if (!status.enabled) return

        val btnAnimator = DynamicBtnAnimator(view)
        lifecycleScope.launch {
            chatInput.inputEmptyFlow().collect { value ->
                val displayStatus = cameraState.currentState().displayStatus
                // A hidden button is skipped so the animator never brings it back while it is
                // GONE.
                if (displayStatus == FeatureStatus.FEATURE_STATUS_HIDE) return@collect

                if (value){
                    // Matches the 0.34 disabled alpha in applyDisplayStatus, so an animated button
                    // keeps its greyed look; keep both values in step.
                    btnAnimator.animateTo(enableTouch = true, toAlpha = if (displayStatus == FeatureStatus.FEATURE_STATUS_DISABLED) 0.34F else 1F)
                } else {
                    // While the input has text, the button is faded out and stops taking touches.
                    btnAnimator.animateTo(enableTouch = false)
                }
            }
        }

        // A second subscription to displayStatus reports hidden or not to the send-button toggle
        // state.
        selectSubscribe(cameraState, ChatRoomCameraState::displayStatus) { displayStatus ->
            toggleState.updateAlbumHidden( displayStatus == FeatureStatus.FEATURE_STATUS_HIDE)
        }
    }

    private val sessionState by SharedDataLazy(assemScope(), SharedDataProviders.required(this, SessionState::class.java, null))
    private val panelState by AssemViewModels.create(this, PanelStateViewModel::class, VMScope.Default, { "assem_" + PanelStateViewModel::class.java.name }, { this }, null)
    private val cameraState by AssemViewModels.create(this, ChatRoomCameraVM::class, VMScope.Default, { "assem_" + ChatRoomCameraVM::class.java.name }, { this }, null)
    private val toggleState by AssemViewModels.create(this, ToggleSendButtonViewModel::class, VMScope.Default, { "assem_" + ToggleSendButtonViewModel::class.java.name }, { this }, null)
    private val inputBtnStatus by SharedDataLazy(assemScope(), SharedDataProviders.optional(this, DynamicInputBtnStatusData::class.java, null))
    private val chatInput by AssemViewModels.create(this, ChatRoomInputVM::class, VMScope.Default, { "assem_" + ChatRoomInputVM::class.java.name }, { this }, null)
}
