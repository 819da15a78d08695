/*
 * Implements ConversationDataSource for one business id by passing each call on to IM client
 * helpers. The business id selects the ConversationApi handle and the ConversationSender used for
 * presence checks. The ImClient instance runs the observe and fetch queries and performs removals.
 * As a result, deleteConversation and containsConversation go to different objects: removal acts
 * on the ImClient, while presence is asked of the sender for the same business id. Each method
 * rejects a null conversation id with an exception before it delegates.
 */
package app.chat.repository;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import im.client2.ConversationApi;
import im.client2.ConversationSender;
import im.client2.ImClient;
import im.event.ConversationQueries;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * 会话数据源实现
 */
public final class ConversationDataSourceImpl implements ConversationDataSource {
    /**
     * Fixed at construction; read by create and containsConversation.
     */
    private final BusinessID bizId;
    /**
     * Source for queries and removals. The mask constructor fills it from
     * ImClient.companion.forBusiness.
     */
    private final ImClient convListModel;

    public ConversationDataSourceImpl(BusinessID bizId, ImClient convListModel) {
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        Intrinsics.checkNotNullParameter(convListModel, "convListModel");
        this.bizId = bizId;
        this.convListModel = convListModel;
    }

    /**
     * When mask bit 2 is set, the imClient argument is ignored and the client for the same
     * business id is looked up. ConversationRepositoryImpl's default data source relies on this.
     */
    public /* synthetic */ ConversationDataSourceImpl(BusinessID businessID, ImClient imClient, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(businessID, (i & 2) != 0 ? ImClient.companion.forBusiness(businessID) : imClient);
    }

    @Override
    public ConversationApi create(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // The handle is obtained for the id paired with this instance's business id, so two
        // instances with different business ids yield different handles for one id.
        return ConversationApi.companion.getConversation(conversationId, this.bizId);
    }

    @Override
    public Maybe<Conversation> observeConversationChanges(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return ConversationQueries.observeConversationChanges(this.convListModel, conversationId);
    }

    @Override
    public Maybe<Conversation> observeConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return ConversationQueries.observeConversation(this.convListModel, conversationId);
    }

    @Override
    public Single<Conversation> fetchConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // Returns a Single, so a caller gets either exactly one Conversation or an error, never an
        // empty completion.
        return ConversationQueries.fetchConversation(this.convListModel, conversationId);
    }

    @Override
    public void deleteConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.convListModel.removeConversation(conversationId);
    }

    @Override
    public boolean containsConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return ConversationSender.companion.get(this.bizId).hasConversation(conversationId);
    }

}
