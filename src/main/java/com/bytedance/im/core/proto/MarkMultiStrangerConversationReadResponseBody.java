package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.mark_multi_stranger_conversation_read_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class MarkMultiStrangerConversationReadResponseBody extends Message<MarkMultiStrangerConversationReadResponseBody, MarkMultiStrangerConversationReadResponseBody.Builder> {
    public static final ProtoAdapter<MarkMultiStrangerConversationReadResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MarkMultiStrangerConversationReadResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MarkMultiStrangerConversationReadResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MarkMultiStrangerConversationReadResponseBody, Builder> {
        @Override
        public MarkMultiStrangerConversationReadResponseBody build() {
            return new MarkMultiStrangerConversationReadResponseBody(buildUnknownFields());
        }
    }
}
