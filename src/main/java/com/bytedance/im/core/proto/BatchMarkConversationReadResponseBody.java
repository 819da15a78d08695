package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.batch_mark_read_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BatchMarkConversationReadResponseBody extends Message<BatchMarkConversationReadResponseBody, BatchMarkConversationReadResponseBody.Builder> {
    public static final ProtoAdapter<BatchMarkConversationReadResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchMarkConversationReadResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BatchMarkConversationReadResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchMarkConversationReadResponseBody, Builder> {
        @Override
        public BatchMarkConversationReadResponseBody build() {
            return new BatchMarkConversationReadResponseBody(buildUnknownFields());
        }
    }
}
