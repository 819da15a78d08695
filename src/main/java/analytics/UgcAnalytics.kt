package analytics

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The camera page's layout: the screen size (init) and the height of the camera area once it is
 * measured (updateHeight). The page's controls are laid out around that area: applyLayout shows a
 * control once the area is known; a short space below the area makes the layout compact, with
 * smaller icons.
 */
object UgcAnalytics {
    @JvmField
    val instance: UgcAnalytics = this

    private const val COMPACT_SPACE_DP = 200
    private const val ICON_DP = 28
    private const val COMPACT_ICON_DP = 24
    private const val CORNER_DP = 12

    var screenWidth = 0
        private set
    var screenHeight = 0
        private set
    private var density = 1f
    private var cameraHeight = 0

    fun init(context: Context) {
        val metrics = context.resources.displayMetrics
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        density = metrics.density
    }

    /** The camera area height in pixels; 0 until it is measured. */
    fun cameraHeight(): Int = cameraHeight

    /** The measured camera area height; true when it changed. */
    fun updateHeight(height: Int): Boolean {
        if (height <= 0 || height == cameraHeight) return false
        cameraHeight = height
        return true
    }

    /** Less than 200dp left below the camera area. */
    fun isCompactLayout(): Boolean =
        cameraHeight > 0 && screenHeight > 0 && screenHeight - cameraHeight < COMPACT_SPACE_DP * density

    /** The controls' icon size in pixels: 24dp in the compact layout, else 28dp. */
    fun iconSize(): Int = ((if (isCompactLayout()) COMPACT_ICON_DP else ICON_DP) * density + 0.5f).toInt()

    fun getIconSize(): Int = iconSize()

    /** Shows the control once the camera area is measured; before that it is left as it is. */
    fun applyLayout(view: View) {
        if (cameraHeight > 0) {
            view.visibility = View.VISIBLE
        }
    }

    /** Pads the view's top by the system status bar's height, so it stays clear of the status bar. */
    fun setupStatusBar(view: View) {
        view.setPadding(view.paddingLeft, app.util3.UiUtils.getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }

    /** The edit page's panels' corner radius in pixels (12dp). */
    fun getCornerRadius(): Float = CORNER_DP * Resources.getSystem().displayMetrics.density

    /** Clips the view to a rounded outline of getCornerRadius(); topOnly rounds the top corners alone. */
    @JvmOverloads
    fun setupCorners(view: View, topOnly: Boolean = false) {
        val radius = getCornerRadius()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                val below = if (topOnly) radius.toInt() else 0
                outline.setRoundRect(0, 0, v.width, v.height + below, radius)
            }
        }
        view.clipToOutline = true
    }

    fun setViewVisible(view: View, visible: Boolean = false) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
