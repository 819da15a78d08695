package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.update_conversation_participant_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class UpdateConversationParticipantResponseBody extends Message<UpdateConversationParticipantResponseBody, UpdateConversationParticipantResponseBody.Builder> {
    public static final ProtoAdapter<UpdateConversationParticipantResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(UpdateConversationParticipantResponseBody.class);

    private static final long serialVersionUID = 0L;

    public UpdateConversationParticipantResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<UpdateConversationParticipantResponseBody, Builder> {
        @Override
        public UpdateConversationParticipantResponseBody build() {
            return new UpdateConversationParticipantResponseBody(buildUnknownFields());
        }
    }
}
