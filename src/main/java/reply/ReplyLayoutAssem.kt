package reply

import app.subscribe.VMScope
import assem.vm.HierarchyDataRequests
import assem.vm.HierarchyDataLazy
import assem.vm.assemViewModels
import chat.session.SessionState
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM
import im.replyarea.ReplyInputAssem
import im.replyarea.ReplyInputState
import im.replyarea.ReplyInteractor
import kotlinx.coroutines.flow.StateFlow
import store.AssemFragment

/**
 * The reply bar of a chat input that its slot adds by class alone: it shows the reply preview of
 * the conversation's MessageReplyVM (the one the chat room input keys per conversation), and its
 * close button clears the message being replied to.
 */
class ReplyLayoutAssem : ReplyInputAssem() {
    private val session by HierarchyDataLazy<SessionState>(true, HierarchyDataRequests.create(this, SessionState::class.java, null))

    private val replyVm: MessageReplyVM by assemViewModels(
        MessageReplyVM::class,
        VMScope.AssemVmPermissionScope,
        { "${MessageReplyVM::class.simpleName},${session.sessionInfo.conversationId}" },
        { it },
        null,
    )

    override fun getStateFlow(fragmentDataSet: AssemFragment): StateFlow<ReplyInputState> = replyVm.replyPreviewFlow

    override fun getComponent(fragmentDataSet: AssemFragment): ReplyInteractor =
        ReplyInteractor { replyVm.setReplyMessage(null) }
}
