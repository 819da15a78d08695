package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.batch_unmark_message; the code reads none of its fields, so they all travel as unknown fields. */
public final class BatchUnmarkMessageResponseBody extends Message<BatchUnmarkMessageResponseBody, BatchUnmarkMessageResponseBody.Builder> {
    public static final ProtoAdapter<BatchUnmarkMessageResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BatchUnmarkMessageResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BatchUnmarkMessageResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BatchUnmarkMessageResponseBody, Builder> {
        @Override
        public BatchUnmarkMessageResponseBody build() {
            return new BatchUnmarkMessageResponseBody(buildUnknownFields());
        }
    }
}
