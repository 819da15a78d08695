package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.message_by_init; the code reads none of its fields, so they all travel as unknown fields. */
public final class MessageByInitResponseBody extends Message<MessageByInitResponseBody, MessageByInitResponseBody.Builder> {
    public static final ProtoAdapter<MessageByInitResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessageByInitResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MessageByInitResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessageByInitResponseBody, Builder> {
        @Override
        public MessageByInitResponseBody build() {
            return new MessageByInitResponseBody(buildUnknownFields());
        }
    }
}
