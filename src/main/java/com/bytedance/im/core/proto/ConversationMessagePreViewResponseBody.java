package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.conversation_message_pre_view_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class ConversationMessagePreViewResponseBody extends Message<ConversationMessagePreViewResponseBody, ConversationMessagePreViewResponseBody.Builder> {
    public static final ProtoAdapter<ConversationMessagePreViewResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(ConversationMessagePreViewResponseBody.class);

    private static final long serialVersionUID = 0L;

    public ConversationMessagePreViewResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ConversationMessagePreViewResponseBody, Builder> {
        @Override
        public ConversationMessagePreViewResponseBody build() {
            return new ConversationMessagePreViewResponseBody(buildUnknownFields());
        }
    }
}
