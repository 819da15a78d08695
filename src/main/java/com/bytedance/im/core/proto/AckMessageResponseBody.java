package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.ack_message_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class AckMessageResponseBody extends Message<AckMessageResponseBody, AckMessageResponseBody.Builder> {
    public static final ProtoAdapter<AckMessageResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(AckMessageResponseBody.class);

    private static final long serialVersionUID = 0L;

    public AckMessageResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<AckMessageResponseBody, Builder> {
        @Override
        public AckMessageResponseBody build() {
            return new AckMessageResponseBody(buildUnknownFields());
        }
    }
}
