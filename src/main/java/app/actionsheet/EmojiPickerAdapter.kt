package app.actionsheet

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.im.reaction3.MessageReaction

/** The long-press popup's emoji row: each reaction's emoji; a tap hands the reaction on. */
class EmojiPickerAdapter(
    private val reactions: List<MessageReaction>,
    private val onSelected: (MessageReaction) -> Unit,
) : RecyclerView.Adapter<EmojiPickerAdapter.Holder>() {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply {
            textSize = 28f
            gravity = Gravity.CENTER
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val reaction = reactions[position]
        holder.view.text = reaction.displayValue
        holder.view.setOnClickListener { onSelected(reaction) }
    }

    override fun getItemCount(): Int = reactions.size
}
