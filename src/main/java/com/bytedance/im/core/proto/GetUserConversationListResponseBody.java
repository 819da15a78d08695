package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_conversation_list_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetUserConversationListResponseBody extends Message<GetUserConversationListResponseBody, GetUserConversationListResponseBody.Builder> {
    public static final ProtoAdapter<GetUserConversationListResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetUserConversationListResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetUserConversationListResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetUserConversationListResponseBody, Builder> {
        @Override
        public GetUserConversationListResponseBody build() {
            return new GetUserConversationListResponseBody(buildUnknownFields());
        }
    }
}
