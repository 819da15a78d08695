package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.pull_mark_message_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class PullMarkMessageResponseBody extends Message<PullMarkMessageResponseBody, PullMarkMessageResponseBody.Builder> {
    public static final ProtoAdapter<PullMarkMessageResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(PullMarkMessageResponseBody.class);

    private static final long serialVersionUID = 0L;

    public PullMarkMessageResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<PullMarkMessageResponseBody, Builder> {
        @Override
        public PullMarkMessageResponseBody build() {
            return new PullMarkMessageResponseBody(buildUnknownFields());
        }
    }
}
