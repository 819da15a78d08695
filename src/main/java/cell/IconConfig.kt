package cell

import com.bytedance.tux.icon.TuxIconView
import java.io.Serializable

/** An icon of a profile node's config (its bizData): the icon's name. */
class IconConfig : Serializable {
    var icon: String? = null

    /** Shows the icon (the app's drawable of that name) in the view; nothing for a name the app has no drawable of. */
    fun bind(view: TuxIconView?) {
        val name = icon ?: return
        view ?: return
        val res = view.resources.getIdentifier(name, "drawable", view.context.packageName)
        if (res != 0) view.setIconRes(res)
    }
}
