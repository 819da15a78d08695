/*
 * Adjusts chat bubble drawables while the list draws. For each visible row with a text message
 * holder, it measures the bubble's top offset in the RecyclerView and the root view height. It
 * passes both to the BubbleDrawable and invalidates the drawable when updateOffset reports a
 * change.
 */
package rentetra

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.holder.TextReceiveViewHolder
import app.im.visibility.MessageViewType
import com.bytedance.ies.powerlist.PowerList
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.IMLegacyViewHolderCompatPowerCell
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.BubbleDrawable

/**
 * Item decoration that updates the bubble backgrounds of visible messages according to their position in the list.
 */
class BubbleDecoration : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Skips measuring and pre-layout passes, where child positions are not the ones finally
        // drawn.
        if (state.isMeasuring || state.isPreLayout) {
            return
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            drawBubble(parent, child)
        }
    }

    private fun drawBubble(parent: RecyclerView, child: View) {
        val holder = parent.findContainingViewHolder(child) ?: return
        // List cells are unwrapped to their legacy holder. Other holders pass only when itemViewType
        // matches TEXT_SEND's viewType().
        val viewHolder = (if (parent is PowerList) {
            (holder as? IMLegacyViewHolderCompatPowerCell)?.legacyViewHolder() as? TextReceiveViewHolder
        } else if (holder.itemViewType == MessageViewType.TEXT_SEND.viewType()) {
            holder as? TextReceiveViewHolder
        } else {
            return
        }) ?: return

        viewHolder.bubbleView()?.let { itemView ->
            (itemView.background as? BubbleDrawable)?.apply {
                // translationY adds any running item animation offset. Example: a bubble at top 10
                // in a container at top 20, in a row at top 300, gives 330 before translation.
                val topOffsetPosition = parent.getTopOffset(itemView, parent) + child.translationY
                if (this@apply.updateOffset(parent.getTotalHeight(parent), topOffsetPosition)) {
                    itemView.invalidateDrawable(itemView.background)
                }
            } ?: return
        } ?: return
    }
}

/**
 * Ignores the receiver and climbs from currentView to the topmost View ancestor, returning that
 * view's height.
 */
private fun View.getTotalHeight(currentView: View): Double {
    return if (currentView.parent != null && currentView.parent is View) {
        getTotalHeight(currentView.parent as View)
    } else {
        currentView.height.toDouble()
    }
}

private fun View.getTopOffset(child: View, parent: ViewGroup): Int {
    // Sums top values from child up to, but not including, parent, and stops at a direct child of
    // parent.
    return if (child.parent != null && child.parent != parent) {
        child.top + getTopOffset(child.parent as View, parent)
    } else {
        child.top
    }
}
