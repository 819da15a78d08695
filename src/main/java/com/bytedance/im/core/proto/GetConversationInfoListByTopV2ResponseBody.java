package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_conversation_info_list_by_top_v2_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetConversationInfoListByTopV2ResponseBody extends Message<GetConversationInfoListByTopV2ResponseBody, GetConversationInfoListByTopV2ResponseBody.Builder> {
    public static final ProtoAdapter<GetConversationInfoListByTopV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetConversationInfoListByTopV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetConversationInfoListByTopV2ResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetConversationInfoListByTopV2ResponseBody, Builder> {
        @Override
        public GetConversationInfoListByTopV2ResponseBody build() {
            return new GetConversationInfoListByTopV2ResponseBody(buildUnknownFields());
        }
    }
}
