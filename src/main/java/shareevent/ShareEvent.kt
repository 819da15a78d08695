package shareevent

/** Events of the edit-share page. */
object ShareEvent {
    /** What the user did on a share target's row (the event's "action"). */
    enum class Action(val value: String) {
        CLICK_ON_SEND("click_on_send"),
        CLICK_ON_UNDO("click_on_undo"),
        CLICK_ON_MESSAGE("click_on_message"),
    }
}
