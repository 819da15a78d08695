package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.messages_per_user_init_v2_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class MessagesPerUserInitV2ResponseBody extends Message<MessagesPerUserInitV2ResponseBody, MessagesPerUserInitV2ResponseBody.Builder> {
    public static final ProtoAdapter<MessagesPerUserInitV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(MessagesPerUserInitV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    public MessagesPerUserInitV2ResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<MessagesPerUserInitV2ResponseBody, Builder> {
        @Override
        public MessagesPerUserInitV2ResponseBody build() {
            return new MessagesPerUserInitV2ResponseBody(buildUnknownFields());
        }
    }
}
