package msgtype

/** Message type numbers of the template cards. */
object MessageTypes {
    /** A photo card. */
    val photoType: Int = 1802
}
