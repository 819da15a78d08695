package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.messages_per_conversation_search_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class MessagesPerConversationSearchResponseBody extends Message<MessagesPerConversationSearchResponseBody, MessagesPerConversationSearchResponseBody.Builder> {
    public static final ProtoAdapter<MessagesPerConversationSearchResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesPerConversationSearchResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MessagesPerConversationSearchResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesPerConversationSearchResponseBody, Builder> {
        @Override
        public MessagesPerConversationSearchResponseBody build() {
            return new MessagesPerConversationSearchResponseBody(buildUnknownFields());
        }
    }
}
