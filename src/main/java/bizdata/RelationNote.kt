package bizdata

import java.io.Serializable

/** One relation note in another user's profile header: who wrote it (label) and what it says (value). */
class RelationNote : Serializable {
    var label: String = ""
    var value: String = ""
}
