package moment

import java.io.Serializable

/** The moment list part of a profile's moment node: its state (a MomentState value) and its covers. */
class ItemListHolder : Serializable {
    var state: Int? = null
    var items: List<MomentItem>? = null
}
