package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_conversations_checkinfo_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetConversationsCheckInfoResponseBody extends Message<GetConversationsCheckInfoResponseBody, GetConversationsCheckInfoResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationsCheckInfoResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationsCheckInfoResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetConversationsCheckInfoResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationsCheckInfoResponseBody, Builder> {
        @Override
        public GetConversationsCheckInfoResponseBody build() {
            return new GetConversationsCheckInfoResponseBody(buildUnknownFields());
        }
    }
}
