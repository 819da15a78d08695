/*
 * Suspending counterpart of ConversationDataSourceImpl for one business id. The business id
 * selects ConversationApi handles and the ConversationSender used for presence checks. The
 * ImClient serves fetching, observing and removal. Each of the three query methods hands the id
 * and the continuation to a suspend helper in ConversationQueries. Under the Kotlin continuation
 * convention, each returns either the Conversation or the suspension marker, and a deferred result
 * is delivered through the continuation.
 */
package app.chat.repository;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import kotlin.coroutines.Continuation;

import im.client2.ConversationApi;
import im.client2.ConversationSender;
import im.client2.ImClient;
import im.event.ConversationQueries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 基于协程的会话数据源实现
 */
public final class CoroutineConversationDataSource implements SuspendConversationDataSource {

    /**
     * Used by getConversation and containsConversation only.
     */
    private final BusinessID bizId;
    /**
     * Source for the suspend queries and for removal. The mask constructor fills it from
     * ImClient.companion.forBusiness.
     */
    private final ImClient convListModel;

    public CoroutineConversationDataSource(BusinessID bizId, ImClient convListModel) {
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        Intrinsics.checkNotNullParameter(convListModel, "convListModel");
        this.bizId = bizId;
        this.convListModel = convListModel;
    }

    public /* synthetic */ CoroutineConversationDataSource(BusinessID businessID, ImClient imClient, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask value 2 swaps in ImClient.companion.forBusiness(businessID) for the same business id.
        this(businessID, (i & 2) != 0 ? ImClient.companion.forBusiness(businessID) : imClient);
    }

    @Override
    public ConversationApi getConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return ConversationApi.companion.getConversation(conversationId, this.bizId);
    }

    @Override
    public Object fetchConversation(String str, Continuation<? super Conversation> continuation) {
        return ConversationQueries.fetchConversationSuspend(this.convListModel, str, continuation);
    }

    @Override
    public Object observeConversation(String str, Continuation<? super Conversation> continuation) {
        return ConversationQueries.observeConversationSuspend(this.convListModel, str, continuation);
    }

    @Override
    public Object observeConversationChanges(String str, Continuation<? super Conversation> continuation) {
        return ConversationQueries.observeConversationChangesSuspend(this.convListModel, str, continuation);
    }

    @Override
    public void deleteConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.convListModel.removeConversation(conversationId);
    }

    @Override
    public boolean containsConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Presence is asked of the sender for bizId, not of convListModel, which
        // deleteConversation acts on.
        return ConversationSender.companion.get(this.bizId).hasConversation(conversationId);
    }

}
