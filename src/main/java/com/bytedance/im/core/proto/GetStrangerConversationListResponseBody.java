package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_stranger_conversation_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetStrangerConversationListResponseBody extends Message<GetStrangerConversationListResponseBody, GetStrangerConversationListResponseBody.Builder> {
    public static final ProtoAdapter<GetStrangerConversationListResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetStrangerConversationListResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetStrangerConversationListResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetStrangerConversationListResponseBody, Builder> {
        @Override
        public GetStrangerConversationListResponseBody build() {
            return new GetStrangerConversationListResponseBody(buildUnknownFields());
        }
    }
}
