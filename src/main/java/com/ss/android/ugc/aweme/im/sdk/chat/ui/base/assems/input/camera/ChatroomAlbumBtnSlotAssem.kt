/*
 * Builds a 36dp album icon button for the chat input bar and keeps its visibility and opacity in
 * step with the camera feature status flow from ChatRoomCameraVM. A tap passes a debounce check.
 * It then either shows a toast (the camera state's extra info, or a cannot-comment message when a
 * status is not enabled) or reports the album click, opens the effect panel for the current
 * conversation and switches the panel state to the default panel. When a dynamic input button
 * status is present and enabled, the button also fades with the input's empty flow, and the send
 * toggle follows whether the button is hidden. All collectors are started from onAttachView and
 * live in lifecycleScope.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.bytedance.assem.provider.getActivity as findFragmentActivity
import com.bytedance.tux.icon.TuxIconView
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.button.dynamicbtn.ToggleSendButtonViewModel
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel

import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import assem.vm.assemViewModels
import app.subscribe.VMScope
import debounce.DebounceUtils
import dimens.dpF
import dynamicbtn.DynamicBtnAnimator
import inputbar.DynamicInputBtnStatusData
import imres.R
import app.im.chat.ImCardCallback
import app.im.config.InputBoxUiOptHolder
import panel.state.PanelType
import app.im.media.IMMediaServiceProxy
import chat.session.SessionState
import chatroom.ChatroomFragmentBase
import imutils.ResourceHelper
import ui.toast.ToastBuilder2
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
            // 5dp of padding when the input box UI option is on, otherwise 6dp, leaving a 26dp or
            // 24dp icon area inside the 36dp box.
            val padding = (if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) 5 else 6).dpF().roundToInt()
            setPadding(padding, padding, padding, padding)
            setTuxIcon(BadgeBuilder().apply {
                setResId(R.drawable.input_album)
                setColor(ResourceHelper.getColor(R.color.white))
            })
        }
    }

    override fun onAttachView(view: View) {
        super.onAttachView(view)
        // If the view is not a TuxIconView, albumBtn stays null and every later albumBtn?. call
        // does nothing.
        albumBtn = view as? TuxIconView

        albumBtn?.setOnClickListener {
            onAlbumClick(view, it)
        }
        albumBtn?.setIconRes(R.drawable.input_album)
        albumBtn?.setTintColorRes(R.color.white)

        // Every status emission goes through applyDisplayStatus, so visibility and alpha always
        // reflect the latest status.
        lifecycleScope.launch { cameraState.featureStatusFlow.collect { displayStatus -> applyDisplayStatus(displayStatus) } }
        subscribeAsDynamicInputBtn(view)
    }

    private fun onAlbumClick(view: View, it: View?){
        // Fast repeated taps return early; the clicked view is used, falling back to the attached
        // view when it is null.
        if (DebounceUtils.isFastClick(it ?: view)){
            return
        }

        val tip = cameraState.extraInfo
        // A disabled status is reported here, before the toast checks, so the tap is recorded even
        // if a toast then ends the click.
        if (cameraState.state.displayStatus == FeatureStatus.FEATURE_STATUS_DISABLED) {
            ImCardCallback.Defaults.clickAlbumEntrance(IMMediaServiceProxy.INSTANCE.cardCallback, sessionState.sessionInfo, cameraState.state.displayStatus, null, 4, null)
        }
        // A non-empty tip takes priority over the cannot-comment toast and stops the click before
        // any panel opens.
        if (!tip.isNullOrEmpty()) {
            ToastBuilder2(view)
                .setMessage(tip)
                .show()
            return
        }

        // Both the displayed status and the feature status must be enabled; if either is not, the
        // cannot-comment toast is shown instead.
        val cmtDisable = !cameraState.state.displayStatus.isEnable() || !cameraState.featureStatus.isEnable()
        if (cmtDisable){
            ToastBuilder2(view)
                .setMessageRes(R.string.im_this_video_cannot_be_commented_on)
                .show()
            return
        }

        // Without a hosting activity the click ends silently, after the toast checks but before
        // the click is reported.
        val activity = findFragmentActivity(this) ?: return

        val conversation = sessionState.sessionInfo

        ImCardCallback.Defaults.clickAlbumEntrance(IMMediaServiceProxy.INSTANCE.cardCallback, conversation, cameraState.state.displayStatus, null, 4, null)

        IMMediaServiceProxy.INSTANCE.cameraRecordDelegate.openEffectPanel(activity, conversation.conversationId, conversation.sessionType, null)
        panelState.switchPanel(PanelType.DefaultPanel.INSTANCE)
    }

    private fun applyDisplayStatus(displayStatus: FeatureStatus){
        // Showing is reported on each non-hidden emission, so repeated SHOW or DISABLED emissions
        // report again each time.
        if (displayStatus != FeatureStatus.FEATURE_STATUS_HIDE) {
            ImCardCallback.Defaults.showAlbumEntrance(IMMediaServiceProxy.INSTANCE.cardCallback, sessionState.sessionInfo, displayStatus, null, 4, null)
        }
        when(displayStatus){
            // UNKNOWN is treated the same as SHOW: visible at full opacity.
            FeatureStatus.FEATURE_STATUS_UNKNOWN, FeatureStatus.FEATURE_STATUS_SHOW -> { // 原状显示
                albumBtn?.visibility = View.VISIBLE
                albumBtn?.alpha = 1f
            }

            FeatureStatus.FEATURE_STATUS_DISABLED -> {  // 禁用（灰色）
                albumBtn?.visibility = View.VISIBLE
                // 0.34 is the same dimmed alpha that the dynamic animator uses for the disabled
                // state.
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
        // Both collectors below start only when the hierarchy supplies a status object with
        // enabled set; otherwise the button keeps only the static behaviour.
        val status =  inputBtnStatus ?: return
        if (!status.enabled) return

        val btnAnimator = DynamicBtnAnimator(view)
        lifecycleScope.launch {
            chatInput.emptyFlow.collect { value ->
                val displayStatus = cameraState.state.displayStatus
                // A hidden button is left untouched, so emptiness changes cannot bring back a GONE
                // button.
                if (displayStatus == FeatureStatus.FEATURE_STATUS_HIDE) return@collect

                // On true, touch is restored with full or dimmed alpha depending on the status; on
                // false, touch is turned off.
                if (value){
                    btnAnimator.animateTo(enableTouch = true, toAlpha = if (displayStatus == FeatureStatus.FEATURE_STATUS_DISABLED) 0.34F else 1F)
                } else {
                    btnAnimator.animateTo(enableTouch = false)
                }
            }
        }

        // The send toggle is enabled exactly while the album button is hidden: HIDE gives true,
        // and SHOW, DISABLED or UNKNOWN give false.
        lifecycleScope.launch { cameraState.featureStatusFlow.collect { displayStatus ->
            toggleState.setSendEnabled( displayStatus == FeatureStatus.FEATURE_STATUS_HIDE)
        } }
    }

    /**
     * These delegates resolve on first access, which happens in onAttachView, the collectors and
     * clicks, after construction.
     */
    private val sessionState by HierarchyDataLazy<SessionState>(true, HierarchyDataRequests.create(this, SessionState::class.java, null))
    private val panelState by assemViewModels(PanelStateViewModel::class, VMScope.VMScopeFragment, { "assem_" + PanelStateViewModel::class.java.name }, { it }, null)
    private val cameraState by assemViewModels(ChatRoomCameraVM::class, VMScope.VMScopeFragment, { "assem_" + ChatRoomCameraVM::class.java.name }, { it }, null)
    private val toggleState by assemViewModels(ToggleSendButtonViewModel::class, VMScope.VMScopeFragment, { "assem_" + ToggleSendButtonViewModel::class.java.name }, { it }, null)
    private val inputBtnStatus by HierarchyDataLazy<DynamicInputBtnStatusData?>(true, HierarchyDataRequests.create(this, DynamicInputBtnStatusData::class.java, null))
    private val chatInput by assemViewModels(ChatRoomInputVM::class, VMScope.VMScopeFragment, { "assem_" + ChatRoomInputVM::class.java.name }, { it }, null)
}
