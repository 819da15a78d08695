package usecase

import app.im.leave.LeaveConversationUseCase
import app.message2.NewMessageNotifyUseCase
import app.precondition.CreateConversationUseCase
import braterel.BrateRelUseCase
import completeness.repair.ConversationCompletenessCheckAndRepairUseCase
import completeness.repair.MessageCompletenessCheckAndRepairUseCase
import dravivio.DraviVioWithBufferUseCase
import dravivio.PullRequestHandler
import receivebuffer.ReceiveBuffer

/**
 * The message use cases of one client (IMUseCaseClient runs them on its scope): pulling an inbox
 * (through a receive buffer per inbox, made by createBuffer), handling a new-message notify, acks,
 * creating, joining and leaving conversations, recalls, repairs and the sync state.
 */
internal interface MessageUseCases {
    /** Pulls several inboxes' requests in one combined request (what DraviVioRequestBuffer drives). */
    val requestSource: PullRequestHandler
    val getMessagesByUserUseCase: DraviVioWithBufferUseCase
    val newMessageNotifyUseCase: NewMessageNotifyUseCase
    val sendMessageAckUseCase: SendMessageAckUseCase
    val createConversationUseCase: CreateConversationUseCase
    val addMembersUseCase: AddMembersUseCase
    val leaveConversationUseCase: LeaveConversationUseCase
    val brateRelUseCase: BrateRelUseCase
    val messageCompletenessUseCase: MessageCompletenessCheckAndRepairUseCase
    val conversationCompletenessUseCase: ConversationCompletenessCheckAndRepairUseCase
    val syncUseCase: SyncUseCase

    /** The inbox's receive buffer; draviVio(inboxId, triggerType) starts a pull when the buffer finds a gap. */
    fun createBuffer(inboxId: Int, draviVio: (Int, Int) -> Unit): ReceiveBuffer

    /** Drops what the use cases hold for the user (on logout). */
    fun clear()
}
