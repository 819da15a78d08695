package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.check_messages_per_user_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class CheckMessagesPerUserResponseBody extends Message<CheckMessagesPerUserResponseBody, CheckMessagesPerUserResponseBody.Builder> {
    public static final ProtoAdapter<CheckMessagesPerUserResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(CheckMessagesPerUserResponseBody.class);

    private static final long serialVersionUID = 0L;

    public CheckMessagesPerUserResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<CheckMessagesPerUserResponseBody, Builder> {
        @Override
        public CheckMessagesPerUserResponseBody build() {
            return new CheckMessagesPerUserResponseBody(buildUnknownFields());
        }
    }
}
