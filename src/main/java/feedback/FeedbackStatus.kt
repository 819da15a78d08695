package feedback

/** Where a message's feedback stands (local ext "key_feedback_sent_state"). */
enum class FeedbackStatus(val value: String) {
    SENDING("sending"),
    SENT("sent"),
    FAILED("failed"),
}
