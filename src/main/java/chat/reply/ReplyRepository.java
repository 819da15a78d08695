/*
 * Answers conversation callbacks by reaching the reply view model of a given lifecycle owner and
 * conversation. getConversation reads the message currently set for reply, and onUpdate clears it.
 * Each call builds a fresh lazy holder keyed by the view model's simple name plus the conversation
 * id and forces it at once, so both methods look up under the same key for the same owner and
 * conversation.
 */
package chat.reply;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import replyaction.ReplyMessage;
import app.subscribe.AssemFragmentState;
import app.viewmodel.AssemViewModelLazy;
import app.viewmodel.ViewModelFactories;

import assem.vm.VMLazyKt;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM;

import im.callback2.ConversationCallback;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyRepository
implements ConversationCallback {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ReplyRepository INSTANCE = new ReplyRepository();

    private ReplyRepository() {
    }

    /**
     * Forces the lazy holder, so the view model is obtained during the call.
     */
    private static final MessageReplyVM getReplyVmForLoad(AssemViewModelLazy<AssemFragmentState, MessageReplyVM> assemViewModelLazy) {
        return assemViewModelLazy.getValue();
    }

    @Override
    public Message2 getConversation(LifecycleOwner lifecycleOwner, String conversationId) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Wraps the id in a function so LoadKeyProvider can build the key when asked.
        LoadConversationIdProvider conversationIdProvider = new LoadConversationIdProvider(conversationId);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(MessageReplyVM.class);
        ReplyIdentityFunction stateMapper = ReplyIdentityFunction.INSTANCE;
        LoadKeyProvider loadKeyProvider = new LoadKeyProvider(conversationIdProvider);
        AssemViewModelLazy assemViewModelLazy;
        // A default factory provider is passed only when the owner implements
        // HasDefaultViewModelProviderFactory; otherwise null is passed.
        assemViewModelLazy = new AssemViewModelLazy<>(viewModelClass, loadKeyProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(lifecycleOwner, false),
                ViewModelFactories.factoryProvider(lifecycleOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) lifecycleOwner : null), stateMapper, null, null, null);
        // When the flow's current value is null, null is returned instead of a message.
        ReplyMessage replyInfo = (ReplyMessage) ReplyRepository.getReplyVmForLoad(assemViewModelLazy).getReplyMessageFlow().getValue();
        return replyInfo != null ? replyInfo.getMessage() : null;
    }

    private static final MessageReplyVM getReplyVmForSend(AssemViewModelLazy<AssemFragmentState, MessageReplyVM> assemViewModelLazy) {
        return assemViewModelLazy.getValue();
    }

    @Override
    public void onUpdate(LifecycleOwner lifecycleOwner, String conversationId) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Mirrors getConversation step by step but uses the send-side helpers, which build an
        // identical key string.
        SendConversationIdProvider conversationIdProvider = new SendConversationIdProvider(conversationId);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(MessageReplyVM.class);
        SendIdentityFunction stateMapper = SendIdentityFunction.INSTANCE;
        SendKeyProvider sendKeyProvider = new SendKeyProvider(conversationIdProvider);
        AssemViewModelLazy assemViewModelLazy;
        assemViewModelLazy = new AssemViewModelLazy<>(viewModelClass, sendKeyProvider, VMLazyKt.storeFactoryProvider(), VMLazyKt.ownerProvider(lifecycleOwner, false),
                ViewModelFactories.factoryProvider(lifecycleOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) lifecycleOwner : null), stateMapper, null, null, null);
        // Setting the reply to null clears it in this conversation's view model.
        ReplyRepository.getReplyVmForSend(assemViewModelLazy).setReplyMessage(null);
    }
}
