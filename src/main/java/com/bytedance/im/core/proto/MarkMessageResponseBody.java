package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.mark_message_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class MarkMessageResponseBody extends Message<MarkMessageResponseBody, MarkMessageResponseBody.Builder> {
    public static final ProtoAdapter<MarkMessageResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MarkMessageResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MarkMessageResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MarkMessageResponseBody, Builder> {
        @Override
        public MarkMessageResponseBody build() {
            return new MarkMessageResponseBody(buildUnknownFields());
        }
    }
}
