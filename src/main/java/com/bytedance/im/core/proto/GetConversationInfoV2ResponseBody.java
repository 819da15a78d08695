package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_conversation_info_v2_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetConversationInfoV2ResponseBody extends Message<GetConversationInfoV2ResponseBody, GetConversationInfoV2ResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationInfoV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationInfoV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetConversationInfoV2ResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationInfoV2ResponseBody, Builder> {
        @Override
        public GetConversationInfoV2ResponseBody build() {
            return new GetConversationInfoV2ResponseBody(buildUnknownFields());
        }
    }
}
