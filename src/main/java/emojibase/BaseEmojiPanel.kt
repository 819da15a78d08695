package emojibase

import android.view.View
import android.view.ViewGroup

/**
 * An emoji panel: its view (made from layoutId, or handed in preloaded) that the input shows in
 * the parent container; release frees what the panel holds when the input goes.
 */
abstract class BaseEmojiPanel(
    val parentContainer: ViewGroup,
    val layoutId: Int,
    val panelView: View
) {
    open fun release() {
    }

    /** Shows the panel's view (animate: whether it may animate in; it shows at once here). */
    open fun show(animate: Boolean) {
        panelView.visibility = View.VISIBLE
    }

    open fun hide() {
        panelView.visibility = View.GONE
    }
}
