/*
 * Drives the camera screen's flash button. When the view attaches, the button is positioned and
 * given a click handler, and it subscribes to permission and camera-initialization state. Once the
 * camera reports it is initialized, two coroutines start: one mirrors the flash mode into the
 * button's selected state, and one swaps the icon on each facing change. On the rear camera a
 * StateListDrawable turns that selected state into an on or off icon. On the front camera a plain
 * flash-off icon is shown whatever the selected state is.
 */
package ugc.camera.assem

import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.drawable.BadgeBuilder
import app.subscribe.VMScope
import app.ugc.closesave.UgcHapticFeedback
import app.ugc.state.CameraLayoutState
import app.ugc.state.CameraState
import app.ugc.state.PermissionState
import app.view.setOnClickWithDelay
import assem.vm.assemViewModels
import camera.settings.BeautyFunctionSwitch
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM
import com.bytedance.snail.ugc.impl.camera.vm.UgcPermissionAssemVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import melnonor.FlashMode
import ui.toast.ToastBuilder2
import camera.CameraFacing
import res.ColorRes
import res.IconRes
import res.StringRes
import analytics.UgcAnalytics
import assem.BaseAssem

class UgcFlashAssem : BaseAssem() {

    private val cameraVm by assemViewModels<UgcCameraVM>(VMScope.ActivityScope)
    private val permissionVm by assemViewModels<UgcPermissionAssemVM>(VMScope.AssemVmPermissionScope)
    private val cameraLayoutVm by assemViewModels<UgcCameraLayoutVM>(VMScope.AssemVmPermissionScope)

    private var flashButton: ImageView? = null
    private var flashModeJob: Job? = null
    private var facingJob: Job? = null

    override fun onAttachView(view: View) {
        UgcAnalytics.applyLayout(view)

        // Layout is applied once on attach and again each time the layout VM flags that an update
        // is needed.
        cameraLayoutVm.selectSubscribe(CameraLayoutState::getNeedUpdateCameraLayout) { needUpdate ->
            if (needUpdate) {
                UgcAnalytics.applyLayout(view)
            }
        }

        // If the view is not an ImageView, the method returns here. The layout subscription above
        // stays active, but no click handler or state observers are bound.
        flashButton = view as? ImageView ?: return

        setupFlashButton()
        bindCameraStateObservers()
    }

    private fun setupFlashButton() {
        flashButton?.let { btn ->
            // 设置初始位置
            val lp = btn.layoutParams as? ConstraintLayout.LayoutParams
            // With other layout params the button keeps its inflated position.
            if (lp != null) {
                // The value 0 is ConstraintLayout's parent id. With beauty enabled the button is
                // pinned to the parent's top-start corner; otherwise it is centred horizontally
                // between the parent's start and end.
                if (BeautyFunctionSwitch.INSTANCE.isBeautyFunctionEnabled()) {
                    lp.startToStart = 0
                    lp.topToTop = 0
                    // Reassigning the params makes the view request a new layout with the changed
                    // constraints.
                    btn.layoutParams = lp
                } else {
                    lp.startToStart = 0
                    lp.endToEnd = 0
                    btn.layoutParams = lp
                }
            }

            // 点击事件
            btn.setOnClickWithDelay { view ->
                if (cameraVm.cameraFacing == CameraFacing.Front) {
                    // On the front camera the tap only shows a 2000 ms tip and returns, so there
                    // is no haptic feedback and no flash toggle.
                    ToastBuilder2(btn)
                        .setMessage(view.context.getString(StringRes.frontCameraFlashTip))
                        .setDuration(2000)
                        .show()
                    return@setOnClickWithDelay
                }
                UgcHapticFeedback.performFeedback(view)
                // The button's selected state is not changed here; it follows the flashModeFlow
                // collector started in initCameraObservers.
                cameraVm.toggleFlash()
            }
        }
    }

    private fun bindCameraStateObservers() {
        // 权限状态变化时
        permissionVm.selectSubscribe(PermissionState::getShow) { show ->
            if (show) {
                // While the permission prompt is shown, the button is dimmed to 40% opacity and
                // ignores taps.
                flashButton?.alpha = 0.4f
                flashButton?.isEnabled = false
            } else {
                flashButton?.alpha = 1f
                flashButton?.isEnabled = true
            }
        }

        // 相机初始化完成后
        cameraVm.selectSubscribe(CameraState::getCameraInitialized) { initialized ->
            Log.d("jdoe_subscribe", "cameraInitialized = $initialized")
            if (initialized) {
                // This runs on every emission of true, and each run replaces the two collectors.
                initCameraObservers()
            }
        }
    }

    private fun initCameraObservers() {
        // 监听闪光灯状态变化
        flashModeJob?.cancel()
        flashModeJob = lifecycleScope.launch {
            // If the controller or camera is null, this coroutine finishes at once and the
            // selected state stays as it was.
            cameraVm.cameraController?.camera?.flashModeFlow?.collect { flashMode ->
                flashButton?.isSelected = flashMode != FlashMode.Off
            }
        }

        // 监听摄像头切换
        facingJob?.cancel()
        facingJob = lifecycleScope.launch {
            cameraVm.cameraFacingState.collect { facing ->
                setFlashIconForFacing(facing, flashButton)
            }
        }
    }

    private fun setFlashDrawable(ivFlash: ImageView?) {
        if (ivFlash == null) return
        val outFlashOffIcon = BadgeBuilder().apply {
            setResId(IconRes.flashOff)  // 未选中状态图标
            setColorRes(ColorRes.iconColor)
            setHeight(UgcAnalytics.iconSize())
            setWidth(UgcAnalytics.iconSize())
        }.build(ivFlash.context)

        val selectedFlashIcon = BadgeBuilder().apply {
            setResId(IconRes.flashOn)  // 选中状态图标
            setColorRes(ColorRes.iconColor)
            setHeight(UgcAnalytics.iconSize())
            setWidth(UgcAnalytics.iconSize())
        }.build(ivFlash.context)

        val stateListDrawable = StateListDrawable()
        // StateListDrawable uses the first entry that matches. The empty state set matches every
        // state, so it must be added last. For example, isSelected=true shows flashOn and
        // isSelected=false falls through to flashOff.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedFlashIcon)
        stateListDrawable.addState(intArrayOf(), outFlashOffIcon)

        ivFlash.setImageDrawable(stateListDrawable)
    }

    private fun setFlashIconForFacing(
        facing: CameraFacing,
        ivFlash: ImageView?,
    ) {
        // Only the rear camera gets the selectable drawable. Any other facing shows a single
        // flash-off icon, so a selected state left over from before has no visible effect.
        if (facing == CameraFacing.Rear) {
            setFlashDrawable(ivFlash)
        } else {
            // If ivFlash is null, nothing is built or set.
            ivFlash?.setImageDrawable(
                BadgeBuilder().apply {
                    setResId(IconRes.flashOff)
                    setColorRes(ColorRes.iconColor)
                    setHeight(UgcAnalytics.iconSize())
                    setWidth(UgcAnalytics.iconSize())
                }.build(ivFlash.context)
            )
        }
    }
}
