package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.batch_update_conversation_participant_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BatchUpdateConversationParticipantResponseBody extends Message<BatchUpdateConversationParticipantResponseBody, BatchUpdateConversationParticipantResponseBody.Builder> {
    public static final ProtoAdapter<BatchUpdateConversationParticipantResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchUpdateConversationParticipantResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BatchUpdateConversationParticipantResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchUpdateConversationParticipantResponseBody, Builder> {
        @Override
        public BatchUpdateConversationParticipantResponseBody build() {
            return new BatchUpdateConversationParticipantResponseBody(buildUnknownFields());
        }
    }
}
