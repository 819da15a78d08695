package cell

import java.io.Serializable
import ui.text.TextConfig

/** A list row of a profile node's config: leading icon, title, subtitle, trailing icon. */
class RowConfig : Serializable {
    var leadingIcon: IconConfig? = null
    var title: TextConfig? = null
    var subtitle: TextConfig? = null
    var trailingIcon: IconConfig? = null
}
