package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_messages_checkinfo_in_conversation_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetMessagesCheckInfoInConversationResponseBody extends Message<GetMessagesCheckInfoInConversationResponseBody, GetMessagesCheckInfoInConversationResponseBody.Builder> {
    public static final ProtoAdapter<GetMessagesCheckInfoInConversationResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetMessagesCheckInfoInConversationResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetMessagesCheckInfoInConversationResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMessagesCheckInfoInConversationResponseBody, Builder> {
        @Override
        public GetMessagesCheckInfoInConversationResponseBody build() {
            return new GetMessagesCheckInfoInConversationResponseBody(buildUnknownFields());
        }
    }
}
