package usecase

import ack.BatchAckUseCase
import app.im.leave.LeaveConversationUseCase
import app.message2.NewMessageNotifyUseCase
import app.precondition.CreateConversationUseCase
import braterel.BrateRelUseCase
import completeness.repair.ConversationCompletenessCheckAndRepairUseCase
import completeness.repair.ConversationCompletenessCheckAndRepairUseCaseImpl
import completeness.repair.MessageCompletenessCheckAndRepairUseCase
import completeness.repair.MessageCompletenessCheckAndRepairUseCaseImpl
import dravivio.DefaultComboDraviVioUseCase
import dravivio.DraviVioWithBufferUseCase
import dravivio.PullRequestHandler
import fetcher.RemoteFetcher
import im.core.client.ImClientCore
import kotlinx.coroutines.CoroutineScope
import receivebuffer.ReceiveBuffer
import receivebuffer.SingleInboxMessageReceiveBuffer

/**
 * Builds each use case once, on first use, over the client's fetcher; the receive buffers share
 * one message-body processor and one ack batcher, and run on the client's scope.
 */
internal class MessageUseCasesImpl(
    private val remoteFetcher: RemoteFetcher,
    private val scope: CoroutineScope,
    private val clientContext: ImClientCore,
) : MessageUseCases {
    private val processMessageBodyUseCase by lazy { ProcessMessageBodyUseCase(clientContext) }
    private val batchAckUseCase by lazy { BatchAckUseCase(remoteFetcher, clientContext) }

    override val requestSource: PullRequestHandler by lazy { DefaultComboDraviVioUseCase(remoteFetcher, clientContext) }
    override val getMessagesByUserUseCase by lazy { DraviVioWithBufferUseCase(remoteFetcher, clientContext) }
    override val newMessageNotifyUseCase by lazy { NewMessageNotifyUseCase(clientContext, clientContext.services.observerUtils) }
    override val sendMessageAckUseCase by lazy { SendMessageAckUseCase(clientContext) }
    override val createConversationUseCase by lazy { CreateConversationUseCase(remoteFetcher, clientContext) }
    override val addMembersUseCase by lazy { AddMembersUseCase(remoteFetcher, clientContext) }
    override val leaveConversationUseCase by lazy { LeaveConversationUseCase(remoteFetcher, clientContext) }
    override val brateRelUseCase by lazy { BrateRelUseCase(clientContext, remoteFetcher) }
    override val messageCompletenessUseCase: MessageCompletenessCheckAndRepairUseCase by lazy {
        MessageCompletenessCheckAndRepairUseCaseImpl.create(remoteFetcher, clientContext)
    }
    override val conversationCompletenessUseCase: ConversationCompletenessCheckAndRepairUseCase by lazy {
        ConversationCompletenessCheckAndRepairUseCaseImpl.create(remoteFetcher, clientContext)
    }
    override val syncUseCase by lazy { SyncUseCase(clientContext) }

    override fun createBuffer(inboxId: Int, draviVio: (Int, Int) -> Unit): ReceiveBuffer {
        return SingleInboxMessageReceiveBuffer.create(clientContext, inboxId, draviVio, scope, processMessageBodyUseCase, batchAckUseCase)
    }

    /** The use cases keep nothing of the user between calls (each pull makes its buffer), so there is nothing to drop. */
    override fun clear() {
    }
}
