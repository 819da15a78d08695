/*
 * Drives the camera-flip button. It sizes the icon for the current layout, gives the root a
 * rounded background, and flips the camera through the camera view model when the icon is tapped.
 * Subscriptions then show the zoom hint only for cameras that can switch zoom, dim and disable the
 * button while the permission state's show flag is set, and log each flip.
 */
package ugc.camera.assem

import android.view.View
import androidx.lifecycle.lifecycleScope
import util.dpToPx
import app.subscribe.VMScope
import app.touch.setScaleOnTouch
import app.ugc.state.CameraLayoutState
import app.ugc.state.PermissionState
import app.view.createRoundedDrawable
import app.view.setOnClickWithDelay
import app.view.setVisibility
import assem.BaseAssem
import assem.vm.assemViewModels
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM
import com.bytedance.snail.ugc.impl.camera.vm.UgcPermissionAssemVM
import com.bytedance.tux.icon.TuxIconView
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collect
import tracking2.AppLogEvent
import com.bytedance.snail.R
import analytics.UgcAnalytics

internal class UgcSwitchAssem : BaseAssem() {
    private val cameraVm: UgcCameraVM by assemViewModels(scopeOwner = VMScope.ActivityScope)
    private val permissionVm: UgcPermissionAssemVM by assemViewModels(scopeOwner = VMScope.AssemVmPermissionScope)
    private val layoutVm: UgcCameraLayoutVM by assemViewModels(scopeOwner = VMScope.AssemVmPermissionScope)

    private var rootView: View? = null
    private var iconView: TuxIconView? = null
    private var tagView: View? = null

    override fun onAttachView(view: View) {
        UgcAnalytics.applyLayout(view)
        // Layout is applied once on attach and again whenever the layout view model's update flag
        // turns true; a false value leaves the current layout in place.
        layoutVm.selectOneWithDefaults(CameraLayoutState::getNeedUpdateCameraLayout) { needUpdate ->
            if (needUpdate) {
                UgcAnalytics.applyLayout(view)
            }
        }

        // These fields must be set before setupViews and initSubscribe run, since both reach the
        // views only through null-safe calls and would silently do nothing otherwise.
        rootView = view
        iconView = view.findViewById(R.id.tux_camera_switch_icon_view)
        iconView?.let { icon ->
            if (UgcAnalytics.isCompactLayout()) {
                icon.iconHeight = 24.dpToPx().roundToInt()
                icon.iconWidth = 24.dpToPx().roundToInt()
            } else {
                icon.iconHeight = 28.dpToPx().roundToInt()
                icon.iconWidth = 28.dpToPx().roundToInt()
            }
        }
        // The hint view is read from a view tag, not from the children. The safe cast leaves
        // tagView null when the tag is absent or not a View, which makes later visibility updates
        // no-ops.
        tagView = view.getTag(R.id.tux_camera_zoom_text_hint) as? View

        setupViews()
        initSubscribe()
    }

    private fun initSubscribe() {
        // Reports every camera flip with the new facing
        this.lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends this collector while the screen is not resumed, so flips
            // are only reported while it is resumed.
            cameraVm.switchCameraState.collect {
                trackFlipCamera(it.value)
            }
        }

        // Zoom hint is only shown when the current camera supports zoom switching
        this.lifecycleScope.launchWhenResumed {
            cameraVm.cameraFacingState.collect {
                // Visibility is re-evaluated on each facing change, since zoom support is queried
                // for whichever camera is now active.
                tagView?.setVisibility(cameraVm.canSwitchZoom())
            }
        }

        permissionVm.selectOneWithDefaults(PermissionState::getShow) { show ->
            if (show) {
                // While the permission state's show flag is set, the button is drawn at 40%
                // opacity and the icon stops taking clicks; a false flag restores both.
                rootView?.alpha = 0.4f
                iconView?.isEnabled = false
            } else {
                rootView?.alpha = 1.0f
                iconView?.isEnabled = true
            }
        }
    }

    private fun setupViews() {
        rootView?.let { root ->
            root.background = root.context.createRoundedDrawable(R.color.ugc_switch_background)
        }
        iconView?.also { view ->
            view.setScaleOnTouch()
            view.setOnClickWithDelay {
                cameraVm.switchCamera()
            }
        }
    }

    private fun trackFlipCamera(isBackCamera: Boolean) {
        val params = LinkedHashMap<String, String>()
        // True maps to "back" and false to "front", so flipping to the rear camera logs
        // to_status=back.
        params["to_status"] = if (isBackCamera) "back" else "front"
        AppLogEvent("flip_camera", params).reportEvent()
    }
}
