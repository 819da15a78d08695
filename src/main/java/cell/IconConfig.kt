package cell

import java.io.Serializable

/** An icon of a profile node's config (its bizData): the icon's name. */
class IconConfig : Serializable {
    var icon: String? = null
}
