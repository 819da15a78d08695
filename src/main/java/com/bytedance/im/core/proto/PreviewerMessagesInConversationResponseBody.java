package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.previewer_messages_in_conversation_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class PreviewerMessagesInConversationResponseBody extends Message<PreviewerMessagesInConversationResponseBody, PreviewerMessagesInConversationResponseBody.Builder> {
    public static final ProtoAdapter<PreviewerMessagesInConversationResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(PreviewerMessagesInConversationResponseBody.class);

    private static final long serialVersionUID = 0L;

    public PreviewerMessagesInConversationResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PreviewerMessagesInConversationResponseBody, Builder> {
        @Override
        public PreviewerMessagesInConversationResponseBody build() {
            return new PreviewerMessagesInConversationResponseBody(buildUnknownFields());
        }
    }
}
