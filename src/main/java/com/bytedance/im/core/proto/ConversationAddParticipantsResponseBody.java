package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.conversation_add_participants_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class ConversationAddParticipantsResponseBody extends Message<ConversationAddParticipantsResponseBody, ConversationAddParticipantsResponseBody.Builder> {
    public static final ProtoAdapter<ConversationAddParticipantsResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationAddParticipantsResponseBody.class);

    private static final long serialVersionUID = 0L;

    public ConversationAddParticipantsResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationAddParticipantsResponseBody, Builder> {
        @Override
        public ConversationAddParticipantsResponseBody build() {
            return new ConversationAddParticipantsResponseBody(buildUnknownFields());
        }
    }
}
