package assems

import android.view.View
import app.util3.UiUtils
import assem.BaseAssem

/**
 * The camera page's status area: its container is padded by the system status bar's height, so the
 * controls laid out in it stay clear of the status bar drawn over the full-screen preview.
 */
class UgcStatusAssem : BaseAssem() {
    override fun onViewCreated(view: View) {
        val statusBarHeight = UiUtils.getStatusBarHeight(view.context)
        view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
    }
}
