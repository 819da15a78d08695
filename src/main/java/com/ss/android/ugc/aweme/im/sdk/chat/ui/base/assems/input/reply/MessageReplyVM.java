/*
 * Holds the message being replied to and derives the reply bar's preview text from it.
 * setReplyMessage is the only writer. It emits the reply's action on a one-shot event stream,
 * stores the reply, then rewrites the preview state, so one call updates all three flows.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import msgpreview.MessagePreviewHelper;

import msg.action.MessageAction;
import replyaction.ReplyMessage;

import im.replyarea.ReplyInputState;

import app.subscribe.AssemFragmentState;

public final class MessageReplyVM extends AssemViewModel<AssemFragmentState> {

    /**
     * Starts null, meaning no reply is selected; the public flow below is this same object, only
     * upcast.
     */
    private final MutableStateFlow<ReplyMessage> replyMessageState = StateFlowKt.MutableStateFlow(null);
    private final StateFlow<ReplyMessage> replyMessageFlow = replyMessageState;

    /**
     * Both fields start at their constructor defaults (mask 3), and asStateFlow gives observers a
     * read-only view.
     */
    private final MutableStateFlow<ReplyInputState> replyPreviewState =
            StateFlowKt.MutableStateFlow(new ReplyInputState(null, null, 3, null));
    private final StateFlow<ReplyInputState> replyPreviewFlow = FlowKt.asStateFlow(replyPreviewState);

    /**
     * There is no replay and one extra buffer slot with DROP_OLDEST, so tryEmit never fails and
     * late subscribers miss earlier actions.
     */
    private final MutableSharedFlow<MessageAction> eventChannel =
            SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    private final SharedFlow<MessageAction> eventFlow = eventChannel;

    public StateFlow<ReplyMessage> getReplyMessageFlow() {
        return replyMessageFlow;
    }

    public StateFlow<ReplyInputState> getReplyPreviewFlow() {
        return replyPreviewFlow;
    }

    public SharedFlow<MessageAction> getEventFlow() {
        return eventFlow;
    }

    @Override
    protected AssemFragmentState defaultState() {
        return new ReplyEmptyState();
    }

    public void setReplyMessage(ReplyMessage replyMessage) {
        // Clearing the reply with null still emits, with a null action.
        eventChannel.tryEmit(replyMessage != null ? replyMessage.getAction() : null);
        replyMessageState.setValue(replyMessage);
        MutableStateFlow<ReplyInputState> previewState = replyPreviewState;
        ReplyInputState value = getReplyPreviewFlow().getValue();
        String str = null;
        Message2 message;
        if (replyMessage != null && (message = replyMessage.getMessage()) != null) {
            str = MessagePreviewHelper.INSTANCE.getPreviewText(null, message);
        }
        String str2 = str;
        // Mask 2 keeps the second field from the current value, so only the preview text changes;
        // it becomes null when there is no reply or the reply has no message.
        previewState.setValue(ReplyInputState.copy$default(value, str2, null, 2, null));
    }
}
