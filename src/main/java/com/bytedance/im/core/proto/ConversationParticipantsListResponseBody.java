package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.conversation_participants_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class ConversationParticipantsListResponseBody extends Message<ConversationParticipantsListResponseBody, ConversationParticipantsListResponseBody.Builder> {
    public static final ProtoAdapter<ConversationParticipantsListResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationParticipantsListResponseBody.class);

    private static final long serialVersionUID = 0L;

    public ConversationParticipantsListResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationParticipantsListResponseBody, Builder> {
        @Override
        public ConversationParticipantsListResponseBody build() {
            return new ConversationParticipantsListResponseBody(buildUnknownFields());
        }
    }
}
