package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.batch_delete_conversation_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BatchDeleteConversationResponseBody extends Message<BatchDeleteConversationResponseBody, BatchDeleteConversationResponseBody.Builder> {
    public static final ProtoAdapter<BatchDeleteConversationResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchDeleteConversationResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BatchDeleteConversationResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchDeleteConversationResponseBody, Builder> {
        @Override
        public BatchDeleteConversationResponseBody build() {
            return new BatchDeleteConversationResponseBody(buildUnknownFields());
        }
    }
}
