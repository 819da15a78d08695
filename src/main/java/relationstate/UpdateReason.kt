package relationstate

/** Why a friend list snapshot changed after it was fetched (a fetched one has none). */
enum class UpdateReason {
    USER_RELATION_CHANGE,
    USER_MANUAL_REMOVE,
}
