package moment

/** What the profile's moment list may show: all of them, a locked list (not mutual friends), or none (blocked). */
enum class MomentState(val value: Int) {
    NORMAL(0),
    LOCK(1),
    BLOCK(2)
}
