package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.batch_ack_message_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BatchAckMessageResponseBody extends Message<BatchAckMessageResponseBody, BatchAckMessageResponseBody.Builder> {
    public static final ProtoAdapter<BatchAckMessageResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchAckMessageResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BatchAckMessageResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchAckMessageResponseBody, Builder> {
        @Override
        public BatchAckMessageResponseBody build() {
            return new BatchAckMessageResponseBody(buildUnknownFields());
        }
    }
}
