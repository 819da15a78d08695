package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing of the chat's message rows: a small gap above each row but the first, and room under the last. */
class MessageItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        outRect.top = if (position == 0) 0 else (2 * density).toInt()
        if (position == state.itemCount - 1) outRect.bottom = (8 * density).toInt()
    }
}
