package stickerpanel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import stickerapi.IStickerPanel

/**
 * The emoji panel's tab bar over the sticker panel's view model (its tabs in order, the selected
 * page): a tap selects the tab; shownIds keeps the types of the tabs shown since the panel last
 * restored its position.
 */
class StickerTabAdapter(private val panel: IStickerPanel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val shownIds: MutableSet<Int> = HashSet()

    override fun getItemCount(): Int = panel.getStickerViewModel()?.stickerCount ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TabHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = panel.getStickerViewModel() ?: return
        val type = model.getStickerAt(position)?.type ?: return
        shownIds.add(type)
        (holder as TabHolder).bind(type, position == model.state.currentPageIndex)
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                panel.selectTab(index)
            }
        }
    }
}
