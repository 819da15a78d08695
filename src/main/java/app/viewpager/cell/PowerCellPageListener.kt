/*
 * Tells PowerCell pages when they become, or stop being, the selected page of a ViewPager2,
 * tracking that page in currentCell. register must be called to hook up both listeners. A page
 * change or any child attach resolves the current item to a view holder. If that holder differs
 * from currentCell, the old cell is cleared and the new one is selected.
 */
package app.viewpager.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.listener.SelectionListener
import com.bytedance.ies.powerlist.PowerCell

class PowerCellPageListener(
    private val viewPager: ViewPager2,
    private val recyclerView: RecyclerView
) : ViewPager2.OnPageChangeCallback(), RecyclerView.OnChildAttachStateChangeListener {

    fun register() {
        recyclerView.addOnChildAttachStateChangeListener(this)
        viewPager.registerOnPageChangeCallback(this)
    }

    override fun onPageSelected(position: Int) {
        notifySelected(position)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // The holder for a newly selected page may not be laid out yet when onPageSelected fires,
        // which leaves nothing to notify. Checking again on attach catches that page.
        notifySelected(viewPager.getCurrentItem())
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Only respond to the currently selected cell
        val cell = recyclerView.getChildViewHolder(view) as? PowerCell<*>
        if (cell != null && cell == currentCell) {
            if (cell is SelectionListener) {
                cell.onCleared()
            }
            // Clearing the reference lets a later attach of the same cell select it again.
            currentCell = null
        }
    }

    private var currentCell: PowerCell<*>? = null

    private fun notifySelected(position: Int) {
        val viewHolder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(position)
        val cell = viewHolder as? PowerCell<*>
        // For example, moving from page 0 to page 1 clears cell 0 and calls onSelected(1) on cell
        // 1. Repeating the same position does nothing.
        if (cell != null && cell != this.currentCell) {
            val previous: PowerCell<*>? = this.currentCell
            if (previous is SelectionListener) {
                previous.onCleared()
            }
            if (cell is SelectionListener) {
                cell.onSelected(position)
            }
            this.currentCell = cell
        }
    }
}
