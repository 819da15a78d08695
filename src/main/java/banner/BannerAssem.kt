package banner

import android.view.View
import android.widget.FrameLayout
import assem.ui.AssemPanel

/**
 * The banner slot of a message-box chat's input area: a full-width strip above the input that
 * hosts the banner assems put in it.
 */
class BannerAssem : AssemPanel() {
    override fun createContentView(container: View): View =
        FrameLayout(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        }
}
