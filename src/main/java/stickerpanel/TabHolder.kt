package stickerpanel

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.snail.R
import uiutils.dp
import kotlin.math.roundToInt

/** A tab of the emoji panel's tab bar: one icon, shaded while selected. */
internal class TabHolder(parent: ViewGroup) : RecyclerView.ViewHolder(ImageView(parent.context).apply {
    val size = dp(44).roundToInt()
    layoutParams = RecyclerView.LayoutParams(size, size)
    val padding = dp(10).roundToInt()
    setPadding(padding, padding, padding, padding)
}) {
    /** Shows the tab of the type (5: the emoji icon, stickers otherwise), selected or not. */
    fun bind(type: Int, selected: Boolean) {
        val icon = itemView as ImageView
        icon.setImageResource(if (type == 5 || type == 2) R.drawable.im_icon_emoji else R.drawable.im_icon_sticker)
        icon.setBackgroundColor(if (selected) 0x1F000000 else Color.TRANSPARENT)
        icon.contentDescription = "tab $type"
    }
}
