package moment

import java.io.Serializable

/** The bizData of the profile's moment list node (list_moment). */
class MomentInfo : Serializable {
    var itemList: ItemListHolder? = null
}
