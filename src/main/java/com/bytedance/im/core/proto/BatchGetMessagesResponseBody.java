package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.batch_get_messages_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BatchGetMessagesResponseBody extends Message<BatchGetMessagesResponseBody, BatchGetMessagesResponseBody.Builder> {
    public static final ProtoAdapter<BatchGetMessagesResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchGetMessagesResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BatchGetMessagesResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchGetMessagesResponseBody, Builder> {
        @Override
        public BatchGetMessagesResponseBody build() {
            return new BatchGetMessagesResponseBody(buildUnknownFields());
        }
    }
}
