package page

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/** A page that chooses its status bar style and applies it to its activity's window. */
interface StatusBarStyleable {

    fun getStatusBarStyle(): StatusBarStyle

    /** Sets the status bar icon colour of the fragment's activity window; no window, no change. */
    fun applyStatusBarStyle(fragment: Fragment, style: StatusBarStyle) {
        val window = fragment.activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = style.lightStatusBar
    }
}
