package stickerpanel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import stickerapi.IStickerPanel

/**
 * The emoji panel's tab bar over the panel's tab list (its EmojiTypeManager): a tap selects the
 * tab; shownIds keeps the types of the tabs shown since the panel last restored its position.
 */
class EmojiTabAdapter(private val panel: IStickerPanel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val shownIds: MutableSet<Int> = HashSet()

    override fun getItemCount(): Int = panel.getEmojiTypeManager().typeCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TabHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val manager = panel.getEmojiTypeManager()
        val type = manager.getType(position)?.type ?: return
        shownIds.add(type)
        (holder as TabHolder).bind(type, position == manager.currentIndex)
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                panel.selectTab(index)
            }
        }
    }
}
