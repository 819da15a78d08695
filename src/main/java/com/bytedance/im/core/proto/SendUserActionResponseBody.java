package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.send_user_action_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class SendUserActionResponseBody extends Message<SendUserActionResponseBody, SendUserActionResponseBody.Builder> {
    public static final ProtoAdapter<SendUserActionResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(SendUserActionResponseBody.class);

    private static final long serialVersionUID = 0L;

    public SendUserActionResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SendUserActionResponseBody, Builder> {
        @Override
        public SendUserActionResponseBody build() {
            return new SendUserActionResponseBody(buildUnknownFields());
        }
    }
}
