package relationstate

/** Which list an ignored user leaves: the suggested users or the friend requests. */
enum class RemoveAction {
    REMOVE_SUGGEST,
    REMOVE_FRIEND_REQUEST,
}
