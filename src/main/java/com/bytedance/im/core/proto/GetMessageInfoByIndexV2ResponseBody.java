package com.bytedance.im.core.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import okio.ByteString;

/** The body of a server response or notification carried in ResponseBody.get_message_info_by_index_v2_body; the code reads none of its fields, so they all travel as unknown fields. */
public final class GetMessageInfoByIndexV2ResponseBody extends Message<GetMessageInfoByIndexV2ResponseBody, GetMessageInfoByIndexV2ResponseBody.Builder> {
    public static final ProtoAdapter<GetMessageInfoByIndexV2ResponseBody> ADAPTER = ProtoAdapter.newMessageAdapter(GetMessageInfoByIndexV2ResponseBody.class);

    private static final long serialVersionUID = 0L;

    public GetMessageInfoByIndexV2ResponseBody(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<GetMessageInfoByIndexV2ResponseBody, Builder> {
        @Override
        public GetMessageInfoByIndexV2ResponseBody build() {
            return new GetMessageInfoByIndexV2ResponseBody(buildUnknownFields());
        }
    }
}
