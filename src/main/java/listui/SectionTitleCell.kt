/*
 * Creates a full-width, wrap-height TextView for the cell and, on each bind, sets its text,
 * vertical padding and colour from the item.
 */
package listui

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.ies.powerlist.PowerCell

/** Shows a SectionTitleItem: its title in the colour its theme attribute gives, with its padding. */
class SectionTitleCell : PowerCell<SectionTitleItem>() {
    override fun onCreateView(parent: ViewGroup): View = TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onBind(t: SectionTitleItem) {
        val view = itemView as TextView
        view.text = t.title
        // Left and right padding stay as the view had them.
        view.setPadding(view.paddingLeft, t.paddingTop, view.paddingRight, t.paddingBottom)
        val color = TypedValue()
        // When the theme lacks the attribute, the colour is left unchanged, so a reused view keeps
        // its last colour.
        if (view.context.theme.resolveAttribute(t.textColorAttr, color, true)) {
            view.setTextColor(color.data)
        }
    }
}
