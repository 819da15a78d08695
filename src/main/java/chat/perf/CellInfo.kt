package chat.perf

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lynx.tasm.LynxView
import java.util.WeakHashMap

/** A message list cell as the fps report names it: its kind (holder class), message type (view type), Lynx or not, and whether its view was reused. */
data class CellInfo(val scene: String, val messageType: Int, val isLynx: Boolean, val isReused: Boolean)

/** Reads a shown cell of the message list. */
object CellInfoFactory {
    /** The adapter position each cell view last showed: a view seen at another position was recycled. */
    private val positions = WeakHashMap<View, Int>()

    fun create(view: View): CellInfo {
        val holder = (view.parent as? RecyclerView)?.getChildViewHolder(view)
        val position = holder?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
        val reused = synchronized(positions) {
            val last = positions.put(view, position)
            last != null && last != position
        }
        return CellInfo(
            scene = holder?.javaClass?.simpleName ?: view.javaClass.simpleName,
            messageType = holder?.itemViewType ?: -1,
            isLynx = holdsLynx(view),
            isReused = reused
        )
    }

    private fun holdsLynx(view: View): Boolean {
        if (view is LynxView) return true
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (holdsLynx(view.getChildAt(i))) return true
            }
        }
        return false
    }
}
