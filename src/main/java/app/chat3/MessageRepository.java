/*
 * Implements ConversationOperations for one BusinessID, fixed at construction, by passing each
 * operation to shared helpers and singletons. The longest path is preloadMessages. It syncs the
 * list, buffers and then submits it to the default dispatcher, and prefetches it. Last, it
 * preloads media from the messages under photo and video limits chosen by the trigger. The
 * SyncResultLambda given to the preloader applies any QueryResult it gets to the same list. It
 * uses this repository's business id, read through the static getBusinessId accessor.
 */
package app.chat3;

import chat.feedback.PageMessages;
import chat.feedback.ConversationPreloader;
import chat.feedback.MessageSyncHelper;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.common.model.ClearConversationTask;
import com.ss.android.ugc.aweme.im.common.model.LoadState;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.AuthorSupporterHelper;

import app.im.config3.ItemTypeLimit;
import app.im.config3.MediaPreloadLimitSettings;

import app.im.dispatch.MessageDispatcher;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mediapreload.MediaPreloader;

import messagelist.LoadTrigger;

import preload2.PreloadItem;

import preloadutil.PreloadItemUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;

public final class MessageRepository implements ConversationOperations {
    private final BusinessID businessId;

    public MessageRepository(BusinessID businessId) {
        // The label "bizId" appears only in the exception message thrown when businessId is null.
        Intrinsics.checkNotNullParameter(businessId, "bizId");
        this.businessId = businessId;
    }

    // Lets SyncResultLambda read the private business id.
    public static final BusinessID getBusinessId(MessageRepository repository) {
        return repository.businessId;
    }

    @Override
    public void clearConversation(String conversationID) {
        Intrinsics.checkNotNullParameter(conversationID, "conversationID");
        // A new task is built and run on each call, and nothing is stored on the repository.
        new ClearConversationTask(conversationID).execute();
    }

    @Override
    public void preloadMessages(String conversationID, List<? extends Message2> list, LoadTrigger preloadEntrance) {
        Intrinsics.checkNotNullParameter(conversationID, "conversationID");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(preloadEntrance, "preloadEntrance");
        // The steps run in a fixed order: sync, buffer, submit, prefetch, then media preload, all
        // with the same list and business id.
        updateMessages(conversationID, list);
        MessageDispatcher.DefaultDispatcher defaultDispatcher = MessageDispatcher.DEFAULT;
        // buffer runs before submit for the same conversation on the same DEFAULT dispatcher
        // instance.
        defaultDispatcher.buffer(conversationID, list, this.businessId);
        defaultDispatcher.submit(conversationID, list, this.businessId);
        ConversationPreloader.INSTANCE.prefetch(conversationID, list, this.businessId);
        Map<String, ItemTypeLimit> limits = MediaPreloadLimitSettings.INSTANCE.getPreloadLimit().getPreloadLimit();
        // Limits are keyed by the trigger's enum constant name, so a trigger with no entry in the
        // settings map gets the fallback below.
        ItemTypeLimit itemTypeLimit = limits.get(preloadEntrance.name());
        if (itemTypeLimit == null) {
            // The fallback makes sure photoLimit and videoLimit can be read even when the trigger
            // has no configured entry.
            itemTypeLimit = new ItemTypeLimit(0, 0, 3, null);
        }
        int photoLimit = itemTypeLimit.getPhotoLimit();
        int videoLimit = itemTypeLimit.getVideoLimit();
        MediaPreloader preloader = MediaPreloader.INSTANCE;
        ArrayList<PreloadItem> arrayList = new ArrayList<>();
        // The preload items of every message are joined into one list in message order; an empty
        // input list gives an empty preload list.
        for (Message2 message2 : list) {
            CollectionsKt.addAll(arrayList, PreloadItemUtils.collectItems(message2));
        }
        // The callback holds the original list and this repository, so the fetch result is applied
        // under the same business id.
        preloader.preload(arrayList, preloadEntrance, photoLimit, videoLimit, new SyncResultLambda(list, this));
    }

    @Override
    public void updateMessages(String conversationID, List<? extends Message2> list) {
        Intrinsics.checkNotNullParameter(conversationID, "conversationID");
        Intrinsics.checkNotNullParameter(list, "list");
        // The boolean takes its declared default (observers are notified).
        MessageSyncHelper.INSTANCE.sync(list, true, this.businessId);
    }

    @Override
    public void applyAuthorSupporter(Conversation conversation) {
        // Only the conversation id is passed on; a null conversation throws NullPointerException
        // here.
        AuthorSupporterHelper.markSupporterSession(conversation.getConversationId());
    }

    @Override
    public Maybe<List<Message2>> buildMessageFlow(List<? extends Message2> list) {
        return PageMessages.getMessageFlow(list);
    }

    @Override
    public Object loadMessages(List<? extends Message2> list, Continuation<? super LoadState<? extends List<? extends Message2>>> continuation) {
        // Returns whatever the suspend call returns, which may be the coroutine-suspended marker
        // instead of a LoadState.
        return PageMessages.Companion.load(list, continuation);
    }

    @Override
    public void removeConversation(String conversationID) {
        Intrinsics.checkNotNullParameter(conversationID, "conversationID");
        // Removal only flushes the conversation from the default dispatcher for this business id
        // and runs no clear task, unlike clearConversation.
        MessageDispatcher.DEFAULT.flush(conversationID, this.businessId);
    }
}
