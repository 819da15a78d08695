package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_message_check_info_v2_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetMessagesCheckInfoV2ResponseBody extends Message<GetMessagesCheckInfoV2ResponseBody, GetMessagesCheckInfoV2ResponseBody.Builder> {
    public static final ProtoAdapter<GetMessagesCheckInfoV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetMessagesCheckInfoV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetMessagesCheckInfoV2ResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMessagesCheckInfoV2ResponseBody, Builder> {
        @Override
        public GetMessagesCheckInfoV2ResponseBody build() {
            return new GetMessagesCheckInfoV2ResponseBody(buildUnknownFields());
        }
    }
}
