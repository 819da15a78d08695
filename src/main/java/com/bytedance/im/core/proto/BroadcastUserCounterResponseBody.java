package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.broadcast_user_counter_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class BroadcastUserCounterResponseBody extends Message<BroadcastUserCounterResponseBody, BroadcastUserCounterResponseBody.Builder> {
    public static final ProtoAdapter<BroadcastUserCounterResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(BroadcastUserCounterResponseBody.class);

    private static final long serialVersionUID = 0L;

    public BroadcastUserCounterResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BroadcastUserCounterResponseBody, Builder> {
        @Override
        public BroadcastUserCounterResponseBody build() {
            return new BroadcastUserCounterResponseBody(buildUnknownFields());
        }
    }
}
