/*
 * Carries the read indexes the server returns for a batch of conversations as one list of
 * ConversationParticipantReadIndex entries, decoded by the reflective ADAPTER. A reply with no
 * entries gives an empty list rather than null, because the Builder starts from an empty mutable
 * list and the constructor copies it.
 */
package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** The body of a batch read-index response: each conversation's participants' read indexes. */
public final class BatchGetConversationParticipantsReadIndexResponseBody extends Message<BatchGetConversationParticipantsReadIndexResponseBody, BatchGetConversationParticipantsReadIndexResponseBody.Builder> {
    public static final ProtoAdapter<BatchGetConversationParticipantsReadIndexResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchGetConversationParticipantsReadIndexResponseBody.class);

    private static final long serialVersionUID = 0L;

    /**
     * Each entry is decoded by ConversationParticipantReadIndex.ADAPTER and appended in the order
     * it appears under tag 1.
     */
    @WireField(tag = 1, adapter = "com.bytedance.im.core.proto.ConversationParticipantReadIndex#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ConversationParticipantReadIndex> conversationParticipantsReadIndex;

    public BatchGetConversationParticipantsReadIndexResponseBody(List<ConversationParticipantReadIndex> conversationParticipantsReadIndex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying freezes the list, so code holding this body cannot change it; a null list is
        // refused.
        this.conversationParticipantsReadIndex = Internal.immutableCopyOf("conversationParticipantsReadIndex", conversationParticipantsReadIndex);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own copy, so adding entries there leaves this body unchanged.
        builder.conversationParticipantsReadIndex = Internal.copyOf(conversationParticipantsReadIndex);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchGetConversationParticipantsReadIndexResponseBody, Builder> {
        public List<ConversationParticipantReadIndex> conversationParticipantsReadIndex = Internal.newMutableList();

        public Builder conversationParticipantsReadIndex(List<ConversationParticipantReadIndex> conversationParticipantsReadIndex) {
            // Null entries are refused at once, and the caller's list is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(conversationParticipantsReadIndex);
            this.conversationParticipantsReadIndex = conversationParticipantsReadIndex;
            return this;
        }

        @Override
        public BatchGetConversationParticipantsReadIndexResponseBody build() {
            return new BatchGetConversationParticipantsReadIndexResponseBody(conversationParticipantsReadIndex, buildUnknownFields());
        }
    }
}
