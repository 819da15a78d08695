/*
 * Wraps the SDK's message list model for one conversation; the model is created once in the
 * constructor and then serves every paging, listener and read method. Paging calls drive that
 * model, which reports changes to the registered observers. The two suspending reads return the
 * current messages: fetchMessages falls back to a repository query while remote fetch is on and
 * the model has not loaded, and fetchNewer waits for an SDK load when the list is empty. The
 * remoteFetchEnabled flag fixed at construction decides that fallback and the results of isLoading
 * and hasMore.
 */
package app.im.message;

import android.util.Pair;

import im.callback.Listener;

import im.client2.Initializable;
import im.client2.MessageListPager;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;

import core.ImCore;

import im.entry.EntryPoint;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import observer.MessageObserver;

import proxy.ImSdkProxy;

import im.business.MessageRepository;

import sdkmodel.MessageListModel;

public final class MessageModelImpl implements MessageListPager {
    public static final Companion Companion = new Companion();
    private final String conversationId;
    private final boolean remoteFetchEnabled;
    private final ImSdkProxy imSDKProxy;
    private final Initializable sdkManager;
    private final BusinessID businessId;
    private final MessageListModel sdkModel;
    /**
     * Set to true by start and setMinIndex.
     */
    private boolean refreshed;
    /**
     * The last index given to setMinIndex; null until that method is called.
     */
    private Long startIndex;
    public MessageModelImpl(String conversationId, boolean preload, boolean remoteFetchEnabled, ImSdkProxy imSDKProxy, Initializable sdkManager, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(imSDKProxy, "imSDKProxy");
        Intrinsics.checkNotNullParameter(sdkManager, "sdkManager");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        this.conversationId = conversationId;
        this.remoteFetchEnabled = remoteFetchEnabled;
        this.imSDKProxy = imSDKProxy;
        this.sdkManager = sdkManager;
        businessId = bizId;
        ImCore.INSTANCE.getLogger().info("MessageModel", "MessageModelImpl init");
        // Runs before createMessageModel, so the SDK manager already has the chat-room entry point
        // set when the model is built.
        sdkManager.setOptions(EntryPoint.ENTER_CHAT_ROOM);
        sdkModel = imSDKProxy.createMessageModel(conversationId, true, preload, remoteFetchEnabled);
    }
    @Override
    public BusinessID getBusinessId() { return businessId; }
    @Override
    public String getConversationId() { return conversationId; }
    @Override
    public void setPageSize(int pageSize) {
        sdkModel.setPageSize(pageSize);
    }
    @Override
    public int getMessageCount() { return sdkModel.getMessageCount(); }
    @Override
    public void addListener(MessageObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        sdkModel.addObserver(observer);
    }
    @Override
    public void loadNext() { sdkModel.loadNext(); }
    @Override
    public void removeListener(MessageObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        sdkModel.removeObserver(observer);
    }
    @Override
    public void loadPrevious() { sdkModel.loadPrevious(); }
    @Override
    public void stop() { sdkModel.stop(); }
    @Override
    public void start() {
        ImCore.INSTANCE.getLogger().debug("MessageModel", "MessageModelImpl " + conversationId + " refresh");
        refreshed = true;
        sdkModel.refresh();
    }
    @Override
    public void setMinIndex(long index) {
        ImCore.INSTANCE.getLogger().debug("MessageModel", "MessageModelImpl " + conversationId + " refresh with startIndex= " + index);
        refreshed = true;
        // Refreshes from the given index with an empty second argument; the index is recorded only
        // after this call returns.
        sdkModel.refreshFrom(index, "");
        startIndex = Long.valueOf(index);
    }
    @Override
    public void reset() { sdkModel.reset(); }
    @Override
    public void clearMessages() { sdkModel.clearMessages(); }
    @Override
    public List<Message2> getMessages() {
        List<Message2> messages = sdkModel.getMessageListSync();
        Intrinsics.checkNotNullExpressionValue(messages, "sdkModel.messageListSync");
        return messages;
    }
    @Override
    public Object fetchMessages(Continuation<? super List<? extends Message2>> continuation) {
        // The model's current in-memory list is returned unless the fallback below replaces it.
        List<Message2> messages = getMessages();
        // In remote mode, read from the repository until the SDK model has loaded.
        if (remoteFetchEnabled && !sdkModel.isLoaded()) {
            // Only the message type codes listed here are queried from the repository, together
            // with the fixed argument 5.
            List msgTypes = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(-1), Boxing.boxInt(1), Boxing.boxInt(15), Boxing.boxInt(1022), Boxing.boxInt(1023), Boxing.boxInt(1026), Boxing.boxInt(1030), Boxing.boxInt(1031), Boxing.boxInt(1037), Boxing.boxInt(4000)});
            messages = MessageRepository.Factory.forBusinessDefault(MessageRepository.Companion, null, 1, null).queryMessages(conversationId, 5, msgTypes);
        }
        return messages;
    }
    @Override
    public Object fetchNewer(Continuation<? super List<? extends Message2>> continuation) {
        // With an empty list the call suspends until the SDK load reports back; otherwise the
        // current list is returned at once and nothing is loaded.
        if (sdkModel.getMessageListSync().isEmpty()) {
            final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            // Ties the wait to the caller's Job, so cancelling the caller also cancels this wait.
            cancellableContinuation.initCancellability();
            sdkModel.loadMessageList("MessageModelWrapper: getMessageListSuspend", (Listener) new Listener<List<? extends Message2>>() {
                @Override
                public void onItem(List<? extends Message2> result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // The guard keeps a late or second callback from resuming a continuation that
                    // is already complete, since a second resume would throw.
                    if (!cancellableContinuation.isCompleted()) {
                        cancellableContinuation.resume(result, (kotlin.jvm.functions.Function1) null);
                    }
                }
                @Override
                public void onStatus(IMError error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    if (!cancellableContinuation.isCompleted()) {
                        // A load error is not thrown to the caller; the caller resumes with an
                        // empty list instead.
                        cancellableContinuation.resume(CollectionsKt.emptyList(), (kotlin.jvm.functions.Function1) null);
                    }
                }
            });
            // getResult gives the list if a callback has already resumed, or COROUTINE_SUSPENDED,
            // which tells the caller to wait for a later resume.
            Object result = cancellableContinuation.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        } else {
            List messages = sdkModel.getMessageListSync();
            Intrinsics.checkNotNullExpressionValue(messages, "{\n            sdkModel.messageListSync\n        }");
            return messages;
        }
    }
    @Override
    public void queryRange(Message2 msg, boolean forward, Listener<Pair<List<Long>, List<Long>>> listener) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        sdkModel.queryRange(msg, forward, listener);
    }
    @Override
    public boolean hasMore() {
        // Because isLoading returns remoteFetchEnabled, this is true when remote fetch is off and,
        // when it is on, only once the SDK model has loaded. Example: remote on and not yet loaded
        // gives (true && false) || false, which is false.
        return isLoading() && sdkModel.isLoaded() || !isLoading();
    }
    @Override
    public Message2 getLastMessage() { return sdkModel.getLastMessage(); }
    @Override
    public Message2 getOldestMessage() { return sdkModel.getOldestMessage(); }
    /**
     * Returns the final constructor flag, so the value never changes for the life of the instance.
     */
    @Override
    public boolean isLoading() { return remoteFetchEnabled; }
    public static final class Companion {
        private Companion() {}
    }
}
