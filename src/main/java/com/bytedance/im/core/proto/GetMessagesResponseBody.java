package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_messages_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetMessagesResponseBody extends Message<GetMessagesResponseBody, GetMessagesResponseBody.Builder> {
    public static final ProtoAdapter<GetMessagesResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetMessagesResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetMessagesResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMessagesResponseBody, Builder> {
        @Override
        public GetMessagesResponseBody build() {
            return new GetMessagesResponseBody(buildUnknownFields());
        }
    }
}
