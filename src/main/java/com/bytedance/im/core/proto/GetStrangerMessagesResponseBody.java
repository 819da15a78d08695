package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_stranger_messages_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetStrangerMessagesResponseBody extends Message<GetStrangerMessagesResponseBody, GetStrangerMessagesResponseBody.Builder> {
    public static final ProtoAdapter<GetStrangerMessagesResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetStrangerMessagesResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetStrangerMessagesResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetStrangerMessagesResponseBody, Builder> {
        @Override
        public GetStrangerMessagesResponseBody build() {
            return new GetStrangerMessagesResponseBody(buildUnknownFields());
        }
    }
}
