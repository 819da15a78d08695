package assems

import android.view.View
import assem.BaseAssem

/**
 * The camera page's status area: its container is padded by the system status bar's height, so the
 * controls laid out in it stay clear of the status bar drawn over the full-screen preview.
 */
class UgcStatusAssem : BaseAssem() {
    override fun onViewCreated(view: View) {
        val resources = view.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id != 0) resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
    }
}
