package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.conversation_remove_participants_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class ConversationRemoveParticipantsResponseBody extends Message<ConversationRemoveParticipantsResponseBody, ConversationRemoveParticipantsResponseBody.Builder> {
    public static final ProtoAdapter<ConversationRemoveParticipantsResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationRemoveParticipantsResponseBody.class);

    private static final long serialVersionUID = 0L;

    public ConversationRemoveParticipantsResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationRemoveParticipantsResponseBody, Builder> {
        @Override
        public ConversationRemoveParticipantsResponseBody build() {
            return new ConversationRemoveParticipantsResponseBody(buildUnknownFields());
        }
    }
}
