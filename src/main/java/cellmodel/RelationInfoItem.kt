package cellmodel

import bizdata.RelationNote
import diff.DiffItem

/** A row of the relation notes list in another user's profile header (ProfileRelationInfoCell): one note. */
data class RelationInfoItem(val note: RelationNote) : DiffItem
