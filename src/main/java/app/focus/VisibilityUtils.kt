package app.focus

import android.view.View

/** Shows and hides an input panel over the page; a shown panel is brought to the front. */
object VisibilityUtils {
    @JvmStatic
    fun onPanelShown(panel: View) {
        panel.visibility = View.VISIBLE
        panel.bringToFront()
    }

    @JvmStatic
    fun onPanelHidden(panel: View) {
        panel.visibility = View.GONE
    }
}
