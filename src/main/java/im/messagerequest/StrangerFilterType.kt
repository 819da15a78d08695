package im.messagerequest

/** Which message requests (conversations with strangers) a query lists: all, those not risky, or the risky ones. */
enum class StrangerFilterType {
    ALL_STRANGER,
    STRANGER_NOT_RISKY,
    ALL_RISKY,
}
