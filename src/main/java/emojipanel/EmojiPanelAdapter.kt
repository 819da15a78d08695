package emojipanel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.emoji.popup.EmojiPopUpWindow
import app.emoji.popup.ImSysEmojiModel
import emoji.panel.EmojiPanelCallback
import emojimodel.EmojiListItem
import emojires.EmojiLayoutIds
import emojires.EmojiViewIds

/**
 * The system emoji grid: one text cell per emoji, itemWidth wide. A tap chooses the emoji (through
 * the pop-up's callback); a long press shows it large in the pop-up, and the pager does not swipe
 * while the pop-up shows.
 */
class EmojiPanelAdapter(
    private val popUpWindow: EmojiPopUpWindow,
    private val panelCallback: EmojiPanelCallback,
    private val items: List<EmojiListItem>,
    private val itemWidth: Int,
) : RecyclerView.Adapter<EmojiPanelAdapter.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView? = itemView.findViewById(EmojiViewIds.emojiText)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(EmojiLayoutIds.gridItem, parent, false)
        if (itemWidth > 0) view.layoutParams.width = itemWidth
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val model = (item.model as? ImSysEmojiModel) ?: ImSysEmojiModel(item.text ?: "", position)
        model.position = position
        holder.text?.text = model.text
        holder.itemView.setOnClickListener {
            popUpWindow.callback?.onEmojiSelected(model, model.text)
        }
        holder.itemView.setOnLongClickListener {
            panelCallback.onPanelVisibilityChanged(false)
            popUpWindow.show(it, model) { panelCallback.onPanelVisibilityChanged(true) }
            true
        }
    }
}
