package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.mark_stranger_all_conversation_read_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class MarkStrangerAllConversationReadResponseBody extends Message<MarkStrangerAllConversationReadResponseBody, MarkStrangerAllConversationReadResponseBody.Builder> {
    public static final ProtoAdapter<MarkStrangerAllConversationReadResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MarkStrangerAllConversationReadResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MarkStrangerAllConversationReadResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MarkStrangerAllConversationReadResponseBody, Builder> {
        @Override
        public MarkStrangerAllConversationReadResponseBody build() {
            return new MarkStrangerAllConversationReadResponseBody(buildUnknownFields());
        }
    }
}
