package moment

import java.io.Serializable

/** The bizData of the relation info node of another user's profile header (header_relation_info). */
class RelationNoteCache : Serializable
