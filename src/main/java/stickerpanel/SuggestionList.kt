/*
 * SuggestionAdapter turns each suggestion into a plain text chip, labelled by labelOf, and passes
 * taps and long presses back with the item. bind gives the recycler a horizontal
 * LinearLayoutManager only when it has none, then replaces its adapter with a new one over the
 * given items. The panel handlers therefore show a fresh row each time they call bind.
 */
package stickerpanel

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.im.common.model.RecommendationStickerInfo
import com.ss.android.ugc.aweme.im.common.model.SetSticker
import emojimodel.EmojiListItem

/**
 * The row of sticker suggestions of the suggestion panels: one chip per suggestion (a plain label stands for
 * the sticker's image); a tap and a long press are told with the suggestion.
 */
internal class SuggestionAdapter(
    private val items: List<Any>,
    private val onClick: (Any, Int, View) -> Unit,
    private val onLongClick: ((Any, View) -> Boolean)? = null,
) : RecyclerView.Adapter<SuggestionAdapter.Holder>() {
    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Converts 8 dp to whole pixels, which truncates. At a density of 2.75 that is 22 px: the
        // chip gets 44 px of horizontal padding, 22 px of vertical padding and a 22 px margin
        // after it.
        val pad = (8 * parent.resources.displayMetrics.density).toInt()
        return Holder(TextView(parent.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(Color.parseColor("#FF161823"))
            setBackgroundColor(Color.parseColor("#FFE3E3E4"))
            setPadding(pad * 2, pad, pad * 2, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { marginEnd = pad }
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.label.text = labelOf(item)
        // The click passes the item, the position it was bound at and the tapped view.
        holder.label.setOnClickListener { onClick(item, position, it) }
        // With no long-click callback, or one that returns false, the press is reported as not
        // handled, so the view's default long-press handling goes on.
        holder.label.setOnLongClickListener { view -> onLongClick?.invoke(item, view) ?: false }
    }

    companion object {
        /**
         * Each type tries its fields in order, for example title, then id, then "Sticker". A
         * SetSticker with a null id gives "Sticker " trimmed to "Sticker".
         */
        fun labelOf(item: Any): String = when (item) {
            is RecommendationStickerInfo -> item.title ?: item.stickerId ?: "Sticker"
            is EmojiListItem -> item.displayName ?: item.text ?: item.emojiModel?.id ?: "Sticker"
            is SetSticker -> "Sticker ${item.stickerId ?: ""}".trim()
            else -> "Sticker"
        }

        /** Shows items as a horizontal row in recycler. */
        fun bind(recycler: RecyclerView, items: List<Any>, onClick: (Any, Int, View) -> Unit, onLongClick: ((Any, View) -> Boolean)? = null) {
            // Keeps any layout manager the recycler already has, so only the first bind sets the
            // horizontal one.
            if (recycler.layoutManager == null) {
                recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
            }
            recycler.adapter = SuggestionAdapter(items, onClick, onLongClick)
        }
    }
}
