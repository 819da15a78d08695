package sharetarget

/** Where sending to a share target stands: not sent (send), sending (can be undone), sent (open the chat). */
enum class SendStatus { NOT_SEND, SENDING, SENT }
