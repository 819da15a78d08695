package im.replyarea

/**
 * The reply area's action object (the ACTION extra of the reply input slot): controller.close()
 * dismisses the reply by running the caller's onClose.
 */
class ReplyInteractor(private val onClose: () -> Unit) {
    val controller: ReplyInteractor get() = this

    fun close() = onClose()
}
