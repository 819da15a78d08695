package sessiontype

/** A session type as analytics name it (1 single, 2 and 3 group, 4 supporter, 6 community). */
object SessionTypeMapper {
    @JvmStatic
    fun map(sessionType: Int): String = when (sessionType) {
        1 -> "private"
        2, 3 -> "group"
        4 -> "supporter"
        6 -> "community"
        else -> "other"
    }
}
