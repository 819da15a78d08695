package assemui

import android.view.ViewGroup

/**
 * How a slot lays out the view of the assem that it takes: the size its view is added to the slot
 * container with (a slot builder's layout, or a panel config's adapter).
 */
class SlotLayout private constructor(private val width: Int, private val height: Int) {
    /** Fresh layout params for one view; the container converts them to its own kind. */
    fun layoutParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(width, height)

    companion object {
        /** The view fills the slot. */
        @JvmStatic
        fun defaultLayout(): SlotLayout = SlotLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
