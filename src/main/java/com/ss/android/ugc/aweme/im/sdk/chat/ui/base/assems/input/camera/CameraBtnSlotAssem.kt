/*
 * Builds and drives the camera button in the chat room input bar. createView makes a tinted
 * TuxIconView that shows the enabled icon. onAttachView then keeps that view and collects the
 * camera VM's feature status to set visibility and alpha. It also wires the click handler and,
 * when either of two flags is on, swaps the background tint and icon as the input's empty flow
 * changes. A click reads camera and session state at that moment, then either reports the click,
 * switches to the default panel and opens camera recording, or shows a toast.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.camera

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.core.view.setPadding
import androidx.lifecycle.lifecycleScope
import assem.vm.HierarchyDataLazy
import assem.vm.HierarchyDataRequests
import assem.vm.assemViewModels
import chat.session.SessionState
import com.bytedance.assem.provider.getActivity
import com.bytedance.tux.icon.TuxIconView
import com.ss.android.ugc.aweme.im.common.constant.FeatureStatus
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.CameraIconAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import com.ss.android.ugc.aweme.utils.StringUtils
import app.im.config.CameraTextStickerHolder
import app.im.config.InputBoxUiOptHolder
import util.DimensionUtils
import app.drawable.BadgeBuilder
import inputbar.DynamicInputBtnStatusData
import kotlinx.coroutines.launch
import app.im.media.IMMediaServiceProxy
import panel.state.PanelType
import app.resources.ColorAttrs
import resources.DrawableIds
import app.resources.IconTokens
import app.resources.ResourceIds4
import chatroom.ChatroomFragmentBase
import ui.toast.ToastBuilder2
import imutils.ResourceHelper as ResUtils
import app.subscribe.VMScope
import kotlin.math.roundToInt

class CameraBtnSlotAssem : ChatroomFragmentBase() {

    /**
     * Null until onAttachView casts the attached view, and stays null if that view is not a
     * TuxIconView; while null, status updates change nothing on screen and clicks return early.
     */
    private var cameraBtnView: TuxIconView? = null

    /**
     * Session state taken from the hierarchy; every report and the camera launch read their
     * session info from it.
     */
    private val roomVmLazy = HierarchyDataLazy(
        true,
        HierarchyDataRequests.create(this, SessionState::class.java, null)
    )
    private val roomVm: SessionState by roomVmLazy

    private val statusVmLazy = HierarchyDataLazy(
        true,
        HierarchyDataRequests.create(this, DynamicInputBtnStatusData::class.java, null)
    )
    /**
     * Nullable; toggleCameraBtnBgOnInput treats a null value the same as not enabled.
     */
    private val statusVm: DynamicInputBtnStatusData? by statusVmLazy

    /**
     * Fragment-scoped view model keyed by "assem_" plus the class name; the same pattern is used
     * for the camera and input view models below.
     */
    private val panelStateVmLazy = PanelStateViewModel::class.let { vmClass ->
        assemViewModels(vmClass, VMScope.VMScopeFragment, { "assem_" + vmClass.java.name }, { it }, null)
    }
    private val panelStateVm: PanelStateViewModel by panelStateVmLazy

    private val cameraVmLazy = ChatRoomCameraVM::class.let { vmClass ->
        assemViewModels(vmClass, VMScope.VMScopeFragment, { "assem_" + vmClass.java.name }, { it }, null)
    }
    private val cameraVm: ChatRoomCameraVM by cameraVmLazy

    private val inputVmLazy = ChatRoomInputVM::class.let { vmClass ->
        assemViewModels(vmClass, VMScope.VMScopeFragment, { "assem_" + vmClass.java.name }, { it }, null)
    }
    private val inputVm: ChatRoomInputVM by inputVmLazy

    /**
     * Built on first use and reused on every icon swap; sized 22 dp when the input box UI option
     * is on, else 18 dp, rounded to whole pixels.
     */
    private val enabledIconLazy = lazy {
        BadgeBuilder().apply {
            setResId(IconTokens.camera)
            setHeight(
                DimensionUtils.dp2px(if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) 22 else 18).roundToInt()
            )
            setWidth(
                DimensionUtils.dp2px(if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) 22 else 18).roundToInt()
            )
            setColor(ResUtils.getColor(ColorAttrs.enabledIconTint))
        }
    }
    private val enabledIcon: BadgeBuilder by enabledIconLazy

    /**
     * Same size rule as enabledIcon, but tinted with the disabled icon colour.
     */
    private val disabledIconLazy = lazy {
        BadgeBuilder().apply {
            // The sticker flag is read, but both cases use the same icon
            setResId(
                if (CameraTextStickerHolder.INSTANCE.isEnabled()) IconTokens.camera else IconTokens.camera
            )
            setHeight(
                DimensionUtils.dp2px(if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) 22 else 18).roundToInt()
            )
            setWidth(
                DimensionUtils.dp2px(if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) 22 else 18).roundToInt()
            )
            setColor(ResUtils.getColor(ColorAttrs.disabledIconTint))
        }
    }
    private val disabledIcon: BadgeBuilder by disabledIconLazy

    /**
     * The button starts in the enabled look; padding is 7 dp with the input box UI option and 9 dp
     * without, and the background tint is drawn with SRC_OVER over the background resource.
     */
    override fun createView(): View {
        val context = requireNotNull(getContext())
        val tux = TuxIconView(context).apply {
            setBackgroundResource(DrawableIds.cameraButtonBackground)
            backgroundTintMode = PorterDuff.Mode.SRC_OVER
            backgroundTintList = ColorStateList.valueOf(ResUtils.getColor(ColorAttrs.enabledBackground))
            val padding = DimensionUtils.dp2px(
                if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) 7 else 9
            ).roundToInt()
            setPadding(padding)
            setTuxIcon(enabledIcon)
        }
        return tux
    }

    override fun onAttachView(view: View) {
        super.onAttachView(view)
        cameraBtnView = view as? TuxIconView

        // Every emitted status re-applies visibility and alpha; the collector lives as long as
        // lifecycleScope.
        lifecycleScope.launch { cameraVm.featureStatusFlow.collect { updateCameraIcon(it) } }
        // Must follow the cast above, since the listener is set on cameraBtnView and does nothing
        // while it is null.
        setupCameraClick()
        cameraBtnView?.let { toggleCameraBtnBgOnInput(it) }
    }

    /**
     * The handler reads view model state when tapped, not when it is set up, so later status
     * changes are respected.
     */
    private fun setupCameraClick() {
        val onCameraBtnClick = click@{
            val btnView = cameraBtnView ?: return@click
            val conversationId = cameraVm.extraInfo

            // A click on a disabled button is reported here and then still runs through the checks
            // below.
            if (cameraVm.state.displayStatus == FeatureStatus.FEATURE_STATUS_DISABLED) {
                app.im.chat.ImCardCallback.Defaults.clickCameraEntrance(
                    IMMediaServiceProxy.INSTANCE.cardCallback, roomVm.getSessionInfo(),
                    cameraVm.state.displayStatus, null, null, null, null, null, null, null, 508, null)
            }

            // Only a null or empty extraInfo can lead to opening the camera; any other value
            // becomes the toast text.
            if (conversationId.isNullOrEmpty()) {
                // Both the display status and the feature status must be enabled; if either is
                // not, the unavailable toast is shown.
                if (cameraVm.state.displayStatus.isEnable() && cameraVm.featureStatus.isEnable) {
                    val sessionInfo = roomVm.getSessionInfo()
                    // True only when the sticker flag is on, the button is visible and the trimmed
                    // input is not empty: input " hi " gives true, input " " gives false.
                    val isCameraEnabled = shouldShowCamera()
                    app.im.chat.ImCardCallback.Defaults.clickCameraEntrance(
                        IMMediaServiceProxy.INSTANCE.cardCallback, sessionInfo, cameraVm.state.displayStatus,
                        null, null, null, null, isCameraEnabled, null, null, 444, null)
                    // The panel is switched before the recorder opens, and stays switched even
                    // when no activity is found below.
                    panelStateVm.switchPanel(PanelType.DefaultPanel.INSTANCE)
                    val activity = getActivity(this)
                    // Without an activity nothing opens, though the click has already been
                    // reported.
                    if (activity != null) {
                        IMMediaServiceProxy.INSTANCE.cameraRecordDelegate.openCameraRecord(
                            activity,
                            sessionInfo.conversationId,
                            sessionInfo.sessionType,
                            sessionInfo.imUser?.displayName,
                            "chat",
                            null,
                            null,
                            null, "chat_page_camera", null
                        )
                    }
                } else {
                    ToastBuilder2(btnView)
                        .setMessageRes(ResourceIds4.cameraUnavailableTip)
                        .show()
                }
            } else {
                ToastBuilder2(btnView)
                    .setMessage(conversationId)
                    .show()
            }
        }
        cameraBtnView?.setOnClickListener {
            onCameraBtnClick()
        }
    }

    /**
     * Runs for each emitted status; every status except HIDE is reported, even when the view is
     * still null.
     */
    private fun updateCameraIcon(status: FeatureStatus) {
        if (status != FeatureStatus.FEATURE_STATUS_HIDE) {
            app.im.chat.ImCardCallback.Defaults.showCameraEntrance(
                IMMediaServiceProxy.INSTANCE.cardCallback, roomVm.getSessionInfo(),
                cameraVm.state.displayStatus, null, null, null, 28, null)
        }

        val btnView = cameraBtnView ?: return
        // UNKNOWN looks like SHOW; DISABLED stays visible at 34% opacity and keeps its click
        // listener; HIDE sets GONE without touching alpha.
        when (status) {
            FeatureStatus.FEATURE_STATUS_UNKNOWN,
            FeatureStatus.FEATURE_STATUS_SHOW -> {
                btnView.visibility = View.VISIBLE
                btnView.alpha = 1.0f
            }
            FeatureStatus.FEATURE_STATUS_DISABLED -> {
                btnView.visibility = View.VISIBLE
                btnView.alpha = 0.34f
            }
            FeatureStatus.FEATURE_STATUS_HIDE -> {
                btnView.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * The flags are checked once, at attach time; if neither is on, no collector starts and the
     * button keeps the look set in createView.
     */
    private fun toggleCameraBtnBgOnInput(cameraBtn: TuxIconView) {
        if (statusVm?.enabled == true || CameraTextStickerHolder.INSTANCE.isEnabled()) {
            lifecycleScope.launch {
                inputVm.emptyFlow.collect { isEmpty ->
                    if (isEmpty) {
                        cameraBtn.backgroundTintList =
                            ColorStateList.valueOf(ResUtils.getColor(ColorAttrs.enabledBackground))
                        cameraBtn.setTuxIcon(enabledIcon)
                    } else {
                        cameraBtn.backgroundTintList =
                            ColorStateList.valueOf(ResUtils.getColor(ColorAttrs.disabledBackground))
                        // Reported on every non-empty emission, but only while the sticker flag is
                        // on.
                        if (CameraTextStickerHolder.INSTANCE.isEnabled()) {
                            CameraIconAnalytics.`reportCameraIconEffect$default`(CameraIconAnalytics.instance, null, null, 3, null)
                        }
                        cameraBtn.setTuxIcon(disabledIcon)
                    }
                }
            }
        }
    }

    /**
     * The feature flag and visibility are checked before the input text is trimmed.
     */
    private fun shouldShowCamera(): Boolean {
        return CameraTextStickerHolder.INSTANCE.isEnabled() &&
            cameraBtnView?.visibility == View.VISIBLE &&
            StringUtils.isNotEmpty(inputVm.inputTextFlow.value?.trim())
    }
}
