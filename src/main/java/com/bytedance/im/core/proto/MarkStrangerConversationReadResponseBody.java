package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.mark_stranger_conversation_read_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class MarkStrangerConversationReadResponseBody extends Message<MarkStrangerConversationReadResponseBody, MarkStrangerConversationReadResponseBody.Builder> {
    public static final ProtoAdapter<MarkStrangerConversationReadResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MarkStrangerConversationReadResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MarkStrangerConversationReadResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MarkStrangerConversationReadResponseBody, Builder> {
        @Override
        public MarkStrangerConversationReadResponseBody build() {
            return new MarkStrangerConversationReadResponseBody(buildUnknownFields());
        }
    }
}
