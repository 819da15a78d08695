package cell

import java.io.Serializable

/** The bizData of a profile list cell node (snail_list_cell): its row. */
class CellConfig : Serializable {
    var row: RowConfig? = null
}
