package layout

import android.view.View
import android.view.ViewGroup
import analytics.UgcAnalytics
import com.bytedance.snail.ugc.impl.ui.widget.RoundedCornerMaskView

/**
 * Lays the camera page's shutter block and preview mask out around the measured camera area
 * (UgcAnalytics.cameraHeight); before it is measured nothing changes.
 */
object CameraLayoutHelper {
    private const val CORNER_DP = 16

    /** The shutter block starts right below the camera area. */
    fun applyShutterLayout(view: View) {
        val cameraHeight = UgcAnalytics.cameraHeight()
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (cameraHeight <= 0 || params.topMargin == cameraHeight) return
        params.topMargin = cameraHeight
        view.layoutParams = params
    }

    /** The mask's clear, rounded hole is the camera area: from the top down to the area's height. */
    fun applyMaskLayout(mask: RoundedCornerMaskView) {
        val cameraHeight = UgcAnalytics.cameraHeight()
        if (cameraHeight <= 0) return
        val radius = CORNER_DP * mask.resources.displayMetrics.density
        mask.setMaskWidth(0)
        mask.setCornerGeometry(0, maxOf(0, mask.height - cameraHeight), radius)
    }
}
