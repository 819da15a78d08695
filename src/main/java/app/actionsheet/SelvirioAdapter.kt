package app.actionsheet

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.im.reaction3.MessageReaction
import app.sticker.preshown.SelviRioSticker
import com.bytedance.im.core.proto.UrlStruct

/**
 * The long-press popup's SelviRio row: the user's SelviRio stickers after the given reactions; a
 * tap hands the reaction (a sticker as a SelviRioReaction) on. setAimojis takes a new sticker list,
 * refreshDiff shows it.
 */
class SelvirioAdapter(
    private val reactions: List<MessageReaction>,
    stickers: List<SelviRioSticker>,
    private val onSelected: (MessageReaction) -> Unit,
) : RecyclerView.Adapter<SelvirioAdapter.Holder>() {

    private var pending: List<SelviRioSticker> = stickers
    private var items: List<MessageReaction> = reactions + stickers.map(::toReaction)

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setAimojis(stickers: List<SelviRioSticker>) {
        pending = stickers
    }

    fun refreshDiff() {
        items = reactions + pending.map(::toReaction)
        notifyDataSetChanged()
    }

    private fun toReaction(sticker: SelviRioSticker): MessageReaction {
        val url = sticker.stickerUrl?.lowResolutionUrl
        return MessageReaction.SelviRioReaction(sticker.stickerSetId, sticker.id,
            UrlStruct(sticker.stickerUrl?.uri, url?.urlList.orEmpty(), null, null, null))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        // Sticker art is not drawn here: a plain tile stands for each sticker.
        return Holder(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            setBackgroundColor(Color.LTGRAY)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val reaction = items[position]
        holder.itemView.contentDescription = reaction.displayValue
        holder.itemView.setOnClickListener { onSelected(reaction) }
    }

    override fun getItemCount(): Int = items.size
}
