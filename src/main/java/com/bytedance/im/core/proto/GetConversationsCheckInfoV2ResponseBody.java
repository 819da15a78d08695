package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_conversations_check_info_v2_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetConversationsCheckInfoV2ResponseBody extends Message<GetConversationsCheckInfoV2ResponseBody, GetConversationsCheckInfoV2ResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationsCheckInfoV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationsCheckInfoV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetConversationsCheckInfoV2ResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationsCheckInfoV2ResponseBody, Builder> {
        @Override
        public GetConversationsCheckInfoV2ResponseBody build() {
            return new GetConversationsCheckInfoV2ResponseBody(buildUnknownFields());
        }
    }
}
