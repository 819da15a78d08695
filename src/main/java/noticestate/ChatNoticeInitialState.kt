package noticestate

/** The debug event (EventBus) that asks an open chat to show a notice by its code. */
class ChatNoticeInitialState(val noticeCode: String? = null)
