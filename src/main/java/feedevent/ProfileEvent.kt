package feedevent

/** The user removed one of their posts (from a profile or detail page). */
data class ProfileEvent(val feedId: Long)
