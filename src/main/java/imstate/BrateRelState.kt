package imstate

import app.subscribe.AssemFragmentState

/**
 * The recall ("brate rel") state of a chat: whether a recall runs, when the account last recalled
 * (0 = never), the time of the message in question, and whether the last recall failed.
 */
data class BrateRelState(
    val isRecalling: Boolean = false,
    val recallTime: Long = 0L,
    val messageTime: Long = 0L,
    val isFailed: Boolean = false,
) : AssemFragmentState {
    /** A recall was recorded (recallTime 0: never), so recalls are bound to the window after it. */
    fun hasRecallLimit(): Boolean = recallTime != 0L

    /** When the recall window that began at recallTime ends (epoch millis). */
    fun getRecallDeadline(): Long = recallTime + com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.recallmessage.BrateRelViewModel.recallWindowMillis
}
